// Stand-in for ML Kit's encoder of its RecordingDirectoryCleaner event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class RecordingDirectoryCleanerEncoder extends encoding.EmptyEncoder {
    public static final RecordingDirectoryCleanerEncoder INSTANCE = new RecordingDirectoryCleanerEncoder();
}
