// Stands in for CameraX's feature-combination failure.
package exceptions;

public class FeatureException extends RuntimeException {
    public FeatureException(String message) {
        super(message);
    }
}
