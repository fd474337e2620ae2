// Stand-in for ML Kit's encoder of its FormatUtils event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FormatUtilsEncoder extends encoding.EmptyEncoder {
    public static final FormatUtilsEncoder INSTANCE = new FormatUtilsEncoder();
}
