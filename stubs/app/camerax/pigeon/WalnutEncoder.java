// Stand-in for ML Kit's encoder of its Walnut event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class WalnutEncoder extends encoding.EmptyEncoder {
    public static final WalnutEncoder INSTANCE = new WalnutEncoder();
}
