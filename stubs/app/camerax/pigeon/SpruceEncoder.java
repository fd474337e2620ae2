// Stand-in for ML Kit's encoder of its Spruce event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class SpruceEncoder extends encoding.EmptyEncoder {
    public static final SpruceEncoder INSTANCE = new SpruceEncoder();
}
