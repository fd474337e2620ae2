// Stand-in for camera-pipe's camera error kinds.
package app.scan.core;

public enum CameraErrorKind {
    CAMERA2_EXCEPTION
}
