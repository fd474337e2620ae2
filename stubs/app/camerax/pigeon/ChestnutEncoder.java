// Stand-in for ML Kit's encoder of its Chestnut event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ChestnutEncoder extends encoding.EmptyEncoder {
    public static final ChestnutEncoder INSTANCE = new ChestnutEncoder();
}
