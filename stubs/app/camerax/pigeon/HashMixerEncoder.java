// Stand-in for ML Kit's encoder of its HashMixer event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class HashMixerEncoder extends encoding.EmptyEncoder {
    public static final HashMixerEncoder INSTANCE = new HashMixerEncoder();
}
