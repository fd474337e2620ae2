// Stand-in for ML Kit's encoder of its StringFormatter event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class StringFormatterEncoder extends encoding.EmptyEncoder {
    public static final StringFormatterEncoder INSTANCE = new StringFormatterEncoder();
}
