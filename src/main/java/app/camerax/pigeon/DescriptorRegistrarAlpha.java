/*
 * Holds a shared ValueSink singleton whose fail never returns normally and throws what
 * Errors.unsupported builds for the value. The static block runs once at class initialization,
 * after INSTANCE is set, and nests the chain inside out so tag 4 sits outermost.
 */
package app.camerax.pigeon;

import descriptors.DescriptorChain;
import encoding.ValueSink;
import failures.Errors;

public final class DescriptorRegistrarAlpha implements ValueSink {

    public static final DescriptorRegistrarAlpha INSTANCE = new DescriptorRegistrarAlpha();

    static {
        // Builds the descriptor for field tags 1 to 4.
        DescriptorChain.build(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, DescriptorChain.tag(
                DescriptorChain.attach(FieldTag.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
