// Stand-in for ML Kit's encoder of its PageRecord event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class PageRecordEncoder extends encoding.EmptyEncoder {
    public static final PageRecordEncoder INSTANCE = new PageRecordEncoder();
}
