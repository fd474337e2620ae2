/*
 * A feature-resolution result reporting that a feature lacks a required use case, carrying the
 * text that lists the acceptable use cases together with the feature itself; equality and hashing
 * combine both fields.
 */
package camera.feature;

import features.Feature;

public final class UseCaseMissing implements FeatureResult {
    public final Feature featureRequiring;
    public final String requiredUseCases;

    public UseCaseMissing(String requiredUseCases, Feature featureRequiring) {
        // Calling getClass() throws NullPointerException on a null feature before any field is
        // set.
        featureRequiring.getClass();
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UseCaseMissing) {
                UseCaseMissing impl = (UseCaseMissing) obj;
                if (requiredUseCases.equals(impl.requiredUseCases) && ma.h_2.a(featureRequiring, impl.featureRequiring)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text's hash plus the feature's hash, consistent with equals
        // comparing both fields.
        int i = requiredUseCases.hashCode() * 31;
        return featureRequiring.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + requiredUseCases + ", featureRequiring=" + featureRequiring + ")";
    }
}
