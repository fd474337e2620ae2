package camera.feature;

/** The outcome of a feature-group resolution. */
public interface FeatureResult {
}
