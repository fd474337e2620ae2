// Stand-in for ML Kit's encoder of its Jasmine event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class JasmineEncoder extends encoding.EmptyEncoder {
    public static final JasmineEncoder INSTANCE = new JasmineEncoder();
}
