/*
 * A value object wrapping one FeatureSet, with equality, hash code and text all taken from that
 * set.
 */
package camera.feature;

import usecase.FeatureSet;

/** The feature-group resolution succeeded with these features. */
public final class ResolvedFeatureGroup implements FeatureResult {
    public final FeatureSet featureGroup;

    public ResolvedFeatureGroup(FeatureSet featureGroup) {
        this.featureGroup = featureGroup;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without touching
        // featureGroup.
        return o instanceof ResolvedFeatureGroup && featureGroup.equals(((ResolvedFeatureGroup) o).featureGroup);
    }

    @Override
    public int hashCode() {
        return featureGroup.hashCode();
    }

    @Override
    public String toString() {
        return "ResolvedFeatureGroup(featureGroup=" + featureGroup + ")";
    }
}
