// Stand-in for ML Kit's encoder of its Bison event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BisonEncoder extends encoding.EmptyEncoder {
    public static final BisonEncoder INSTANCE = new BisonEncoder();
}
