// Stand-in for ML Kit's encoder of its RecordingApi event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RecordingApiEncoder extends encoding.EmptyEncoder {
    public static final RecordingApiEncoder INSTANCE = new RecordingApiEncoder();
}
