// Stand-in for ML Kit's encoder of its RecordingDirectoryCleaner2 event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RecordingDirectoryCleaner2Encoder extends encoding.EmptyEncoder {
    public static final RecordingDirectoryCleaner2Encoder INSTANCE = new RecordingDirectoryCleaner2Encoder();
}
