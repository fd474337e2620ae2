package app.camerax.pigeon;

/** The field-number tag, under the name these registration classes use. */
public final class FieldEncoder extends app.camerax.pigeon.FieldTag {
    public FieldEncoder(int order) {
        super(order);
    }
}
