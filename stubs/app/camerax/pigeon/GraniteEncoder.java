// Stand-in for ML Kit's encoder of its Granite event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class GraniteEncoder extends encoding.EmptyEncoder {
    public static final GraniteEncoder INSTANCE = new GraniteEncoder();
}
