// Stand-in for ML Kit's encoder of its Cinder event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CinderEncoder extends encoding.EmptyEncoder {
    public static final CinderEncoder INSTANCE = new CinderEncoder();
}
