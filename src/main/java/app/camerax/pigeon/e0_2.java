package app.camerax.pigeon;

/** The field-number tag, under the name these registration classes use. */
public final class e0_2 extends app.camerax.pigeon.FieldTag {
    public e0_2(int order) {
        super(order);
    }
}
