// Stand-in for ML Kit's encoder of its Quail event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class QuailEncoder extends encoding.EmptyEncoder {
    public static final QuailEncoder INSTANCE = new QuailEncoder();
}
