// Stand-in for ML Kit's encoder of its Olive event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class OliveEncoder extends encoding.EmptyEncoder {
    public static final OliveEncoder INSTANCE = new OliveEncoder();
}
