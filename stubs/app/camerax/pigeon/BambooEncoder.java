// Stand-in for ML Kit's encoder of its Bamboo event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class BambooEncoder extends encoding.EmptyEncoder {
    public static final BambooEncoder INSTANCE = new BambooEncoder();
}
