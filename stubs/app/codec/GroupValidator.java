// Stands in for CameraX's feature-combination check of a session: the camera's supported combinations as a
// CharacteristicsHolder reports them.
package app.codec;

import camerainternal.CharacteristicsHolder;
import capture.CameraCapture;
import usecase.FeatureSet;

public abstract class GroupValidator {
    /** Throws IllegalArgumentException when the camera cannot stream the use cases with those features. */
    public static void validate(CharacteristicsHolder characteristics, CameraCapture config, FeatureSet features) {
        if (characteristics instanceof Limits limits && config.useCases.size() > limits.maxUseCases) {
            throw new IllegalArgumentException("Too many use cases for " + features);
        }
    }

    /** A camera that streams at most maxUseCases outputs together. */
    public static class Limits extends CharacteristicsHolder {
        public final int maxUseCases;

        public Limits(int maxUseCases) {
            this.maxUseCases = maxUseCases;
        }
    }
}
