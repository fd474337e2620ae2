// Stand-in for ML Kit's encoder of its Saffron event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SaffronEncoder extends encoding.EmptyEncoder {
    public static final SaffronEncoder INSTANCE = new SaffronEncoder();
}
