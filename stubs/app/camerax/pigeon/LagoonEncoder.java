// Stand-in for ML Kit's encoder of its Lagoon event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LagoonEncoder extends encoding.EmptyEncoder {
    public static final LagoonEncoder INSTANCE = new LagoonEncoder();
}
