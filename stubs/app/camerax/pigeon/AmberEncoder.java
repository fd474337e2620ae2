// Stand-in for ML Kit's encoder of its Amber event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AmberEncoder extends encoding.EmptyEncoder {
    public static final AmberEncoder INSTANCE = new AmberEncoder();
}
