// Stand-in for ML Kit's encoder of its Quartz event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class QuartzEncoder extends encoding.EmptyEncoder {
    public static final QuartzEncoder INSTANCE = new QuartzEncoder();
}
