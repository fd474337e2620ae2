package app.scan.core;

/** The result of opening a camera. */
public interface CameraResult {
}
