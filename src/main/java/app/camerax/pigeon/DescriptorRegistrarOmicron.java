/*
 * Holds a ValueSink singleton whose static initializer, run once after INSTANCE is set, builds a
 * chain with tag 1 innermost and tag 3 outermost. The fail method throws Errors.unsupported's
 * result and never returns normally.
 */
package app.camerax.pigeon;

import descriptors.DescriptorChain;
import encoding.ValueSink;
import failures.Errors;

public final class DescriptorRegistrarOmicron implements ValueSink {

    public static final DescriptorRegistrarOmicron INSTANCE = new DescriptorRegistrarOmicron();

    static {
        // Builds the descriptor for field tags 1 to 3.
        DescriptorChain.build(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
