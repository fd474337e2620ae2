// Stand-in for ML Kit's encoder of its Ivy event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class IvyEncoder extends encoding.EmptyEncoder {
    public static final IvyEncoder INSTANCE = new IvyEncoder();
}
