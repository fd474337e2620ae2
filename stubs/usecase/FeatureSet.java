// Stands in for CameraX's ResolvedFeatureGroup feature set.
package usecase;

import java.util.Set;

public final class FeatureSet {
    public final Set features;

    public FeatureSet(Set features) {
        this.features = features;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeatureSet && features.equals(((FeatureSet) o).features);
    }

    @Override
    public int hashCode() {
        return features.hashCode();
    }

    @Override
    public String toString() {
        return features.toString();
    }
}
