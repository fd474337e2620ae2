// Stands in for CameraX's ImageCapture (the still-capture use case).
package cameracore;

import usecase.UseCaseType;

public class VideoCaptureUseCase extends UseCase {
    public VideoCaptureUseCase() {
        super(UseCaseType.IMAGE_CAPTURE);
    }
}
