// Stand-in for ML Kit's encoder of its Cobalt event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CobaltEncoder extends encoding.EmptyEncoder {
    public static final CobaltEncoder INSTANCE = new CobaltEncoder();
}
