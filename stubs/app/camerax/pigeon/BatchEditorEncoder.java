// Stand-in for ML Kit's encoder of its BatchEditor event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BatchEditorEncoder extends encoding.EmptyEncoder {
    public static final BatchEditorEncoder INSTANCE = new BatchEditorEncoder();
}
