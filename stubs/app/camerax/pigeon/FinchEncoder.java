// Stand-in for ML Kit's encoder of its Finch event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class FinchEncoder extends encoding.EmptyEncoder {
    public static final FinchEncoder INSTANCE = new FinchEncoder();
}
