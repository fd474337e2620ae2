// Stands in for CameraX's ResolvedFeatureGroup feature set.
package usecase;

import java.util.Set;

public final class ObserverSet {
    public final Set features;

    public ObserverSet(Set features) {
        this.features = features;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObserverSet && features.equals(((ObserverSet) o).features);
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
