package app.camerax.pigeon;

/** The field-number tag, under the name these registration classes use. */
public final class CodecStep extends app.camerax.pigeon.FieldTag {
    public CodecStep(int order) {
        super(order);
    }
}
