// Stand-in for ML Kit's encoder of its Tulip event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class TulipEncoder extends encoding.EmptyEncoder {
    public static final TulipEncoder INSTANCE = new TulipEncoder();
}
