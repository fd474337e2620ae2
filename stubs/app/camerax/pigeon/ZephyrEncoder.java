// Stand-in for ML Kit's encoder of its Zephyr event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class ZephyrEncoder extends encoding.EmptyEncoder {
    public static final ZephyrEncoder INSTANCE = new ZephyrEncoder();
}
