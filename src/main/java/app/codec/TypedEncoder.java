package app.codec;

/** The field-number tag, under the name these registration classes use. */
public final class TypedEncoder extends app.camerax.pigeon.FieldTag {
    public TypedEncoder(int order) {
        super(order);
    }
}
