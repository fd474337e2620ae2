// Stand-in for ML Kit's encoder of its Harbor event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HarborEncoder extends encoding.EmptyEncoder {
    public static final HarborEncoder INSTANCE = new HarborEncoder();
}
