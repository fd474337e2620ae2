package app.camerax.pigeon;

/** The field-number tag, under the name these registration classes use. */
public final class FieldTagImpl extends app.camerax.pigeon.FieldTag {
    public FieldTagImpl(int order) {
        super(order);
    }
}
