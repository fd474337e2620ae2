// Stand-in for ML Kit's encoder of its Anvil event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class AnvilEncoder extends encoding.EmptyEncoder {
    public static final AnvilEncoder INSTANCE = new AnvilEncoder();
}
