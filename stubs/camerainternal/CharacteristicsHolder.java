// Stands in for CameraX's CameraInfoInternal as the feature-group resolver reads it (the camera's characteristics).
package camerainternal;

public class CharacteristicsHolder {
}
