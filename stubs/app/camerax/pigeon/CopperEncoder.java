// Stand-in for ML Kit's encoder of its Copper event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CopperEncoder extends encoding.EmptyEncoder {
    public static final CopperEncoder INSTANCE = new CopperEncoder();
}
