// Stand-in for ML Kit's encoder of its Nectar event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class NectarEncoder extends encoding.EmptyEncoder {
    public static final NectarEncoder INSTANCE = new NectarEncoder();
}
