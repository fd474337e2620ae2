// Stands in for CameraX's UseCaseConfigFactory.CaptureType.
package usecase;

public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE
}
