// Stand-in for ML Kit's encoder of its Cedar event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CedarEncoder extends encoding.EmptyEncoder {
    public static final CedarEncoder INSTANCE = new CedarEncoder();
}
