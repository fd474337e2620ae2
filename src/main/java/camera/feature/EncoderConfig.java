package camera.feature;

/** The feature-group resolution failed: the candidate set is unsupported. */
public final class EncoderConfig implements FeatureResult {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    private EncoderConfig() {
    }

    @Override
    public String toString() {
        return "Unsupported";
    }
}
