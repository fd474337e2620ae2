/*
 * A feature-resolution result naming one use case; two results are equal exactly when their use
 * cases are equal, and the hash is the use case's own hash, so equal results collide in maps and
 * sets.
 */
package camera.feature;

import cameracore.UseCase;

public final class UnsupportedUseCase implements FeatureResult {
    public final UseCase useCase;

    public UnsupportedUseCase(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnsupportedUseCase) {
                UnsupportedUseCase useCase = (UnsupportedUseCase) obj;
                return this.useCase.equals(useCase.useCase);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return useCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + useCase + ")";
    }
}
