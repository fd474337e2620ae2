// Stand-in for ML Kit's encoder of its Elm event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ElmEncoder extends encoding.EmptyEncoder {
    public static final ElmEncoder INSTANCE = new ElmEncoder();
}
