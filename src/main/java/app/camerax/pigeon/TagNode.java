package app.camerax.pigeon;

/** The field-number tag, under the name these registration classes use. */
public final class TagNode extends app.camerax.pigeon.FieldTag {
    public TagNode(int order) {
        super(order);
    }
}
