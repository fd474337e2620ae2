// Stand-in for ML Kit's encoder of its Valley event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ValleyEncoder extends encoding.EmptyEncoder {
    public static final ValleyEncoder INSTANCE = new ValleyEncoder();
}
