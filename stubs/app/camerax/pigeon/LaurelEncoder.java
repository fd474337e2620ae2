// Stand-in for ML Kit's encoder of its Laurel event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LaurelEncoder extends encoding.EmptyEncoder {
    public static final LaurelEncoder INSTANCE = new LaurelEncoder();
}
