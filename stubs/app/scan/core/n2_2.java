// Stand-in for camera-pipe's camera error kinds.
package app.scan.core;

public enum n2_2 {
    CAMERA2_EXCEPTION
}
