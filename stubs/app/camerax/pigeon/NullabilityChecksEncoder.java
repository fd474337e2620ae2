// Stand-in for ML Kit's encoder of its NullabilityChecks event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class NullabilityChecksEncoder extends encoding.EmptyEncoder {
    public static final NullabilityChecksEncoder INSTANCE = new NullabilityChecksEncoder();
}
