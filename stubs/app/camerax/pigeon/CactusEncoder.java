// Stand-in for ML Kit's encoder of its Cactus event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CactusEncoder extends encoding.EmptyEncoder {
    public static final CactusEncoder INSTANCE = new CactusEncoder();
}
