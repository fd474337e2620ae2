// Stand-in for ML Kit's encoder of its Fjord event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FjordEncoder extends encoding.EmptyEncoder {
    public static final FjordEncoder INSTANCE = new FjordEncoder();
}
