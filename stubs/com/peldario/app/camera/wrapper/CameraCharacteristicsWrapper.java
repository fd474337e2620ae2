// Stands in for CameraX's CameraCharacteristicsCompat: a view of one camera's characteristics.
package com.peldario.app.camera.wrapper;

public interface CameraCharacteristicsWrapper {
}
