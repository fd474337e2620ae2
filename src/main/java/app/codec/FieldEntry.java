package app.codec;

/** The field-number tag, under the name these registration classes use. */
public final class FieldEntry extends app.camerax.pigeon.FieldTag {
    public FieldEntry(int order) {
        super(order);
    }
}
