// Stand-in for ML Kit's encoder of its Lynx event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class LynxEncoder extends encoding.EmptyEncoder {
    public static final LynxEncoder INSTANCE = new LynxEncoder();
}
