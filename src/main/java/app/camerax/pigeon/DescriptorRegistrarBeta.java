/*
 * Shared ValueSink singleton whose class initialization builds a one-tag descriptor chain once;
 * fail never returns normally, throwing what Errors.unsupported gives.
 */
package app.camerax.pigeon;

import descriptors.DescriptorChain;
import encoding.ValueSink;
import failures.Errors;

public final class DescriptorRegistrarBeta implements ValueSink {

    public static final DescriptorRegistrarBeta INSTANCE = new DescriptorRegistrarBeta();

    static {
        // Builds the descriptor for field tag 1.
        DescriptorChain.build(DescriptorChain.attach(FieldTag.class, new FieldTag(1)));
    }

    @Override
    public final void fail(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
