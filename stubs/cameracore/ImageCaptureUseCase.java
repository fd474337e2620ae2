// Stands in for CameraX's ImageCapture (the still-capture use case).
package cameracore;

import usecase.UseCaseType;

public class ImageCaptureUseCase extends UseCase {
    public ImageCaptureUseCase() {
        super(UseCaseType.IMAGE_CAPTURE);
    }
}
