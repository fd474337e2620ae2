// Stand-in for ML Kit's encoder of its Arbor event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ArborEncoder extends encoding.EmptyEncoder {
    public static final ArborEncoder INSTANCE = new ArborEncoder();
}
