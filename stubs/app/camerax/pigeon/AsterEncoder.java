// Stand-in for ML Kit's encoder of its Aster event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AsterEncoder extends encoding.EmptyEncoder {
    public static final AsterEncoder INSTANCE = new AsterEncoder();
}
