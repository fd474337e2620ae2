// Stand-in for ML Kit's encoder of its Bluebell event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BluebellEncoder extends encoding.EmptyEncoder {
    public static final BluebellEncoder INSTANCE = new BluebellEncoder();
}
