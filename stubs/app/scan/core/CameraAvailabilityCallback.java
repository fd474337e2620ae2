// Stands in for CameraX's camera availability callback registered on the CameraManager.
package app.scan.core;

import android.hardware.camera2.CameraManager;

public class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
}
