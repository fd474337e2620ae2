// Stands in for camera-pipe's camera availability listener (a CameraManager.AvailabilityCallback).
package app.scan.core;

import android.hardware.camera2.CameraManager;

public class AvailabilityListener extends CameraManager.AvailabilityCallback {
}
