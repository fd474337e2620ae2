// Stand-in for ML Kit's encoder of its Iris event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class IrisEncoder extends encoding.EmptyEncoder {
    public static final IrisEncoder INSTANCE = new IrisEncoder();
}
