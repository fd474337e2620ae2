// Stands in for CameraX's CameraCharacteristicsCompat.
package c0;

public interface CameraCharacteristicsCompat {
}
