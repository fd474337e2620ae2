/*
 * Shares one ValueSink singleton. At class initialization the static block builds a single
 * descriptor chain eleven levels deep: FieldTag(1) is attached first, and each enclosing tag call,
 * numbered 2 up to 11, wraps the previous attach.
 */
package app.camerax.pigeon;

import descriptors.DescriptorChain;
import encoding.ValueSink;
import failures.Errors;

public final class DescriptorRegistrarLambda implements ValueSink {

    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     */
    public static final DescriptorRegistrarLambda INSTANCE = new DescriptorRegistrarLambda();

    static {
        // Builds the descriptor for field tags 1 to 11.
        DescriptorChain.build(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)), 10)), 11)));
    }

    /**
     * Never returns normally; any value passed in ends with the exception from Errors.unsupported.
     */
    @Override
    public final void fail(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
