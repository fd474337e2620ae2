// Stand-in for ML Kit's encoder of its Mint event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MintEncoder extends encoding.EmptyEncoder {
    public static final MintEncoder INSTANCE = new MintEncoder();
}
