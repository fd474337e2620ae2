/*
 * Exposes one ValueSink instance; class initialization builds a descriptor chain once, attaching
 * tag 1 first and wrapping it in tag 2. Calls to fail always throw, using the exception
 * Errors.unsupported creates for the value.
 */
package app.camerax.pigeon;

import descriptors.DescriptorChain;
import encoding.ValueSink;
import failures.Errors;

public final class DescriptorRegistrarEpsilon implements ValueSink {

    public static final DescriptorRegistrarEpsilon INSTANCE = new DescriptorRegistrarEpsilon();

    static {
        // Builds the descriptor for field tags 1 to 2.
        DescriptorChain.build(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
