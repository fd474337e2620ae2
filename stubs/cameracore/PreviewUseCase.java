// Stands in for CameraX's Preview.
package cameracore;

import usecase.UseCaseType;

public class PreviewUseCase extends UseCase {
    public PreviewUseCase() {
        super(UseCaseType.PREVIEW);
    }
}
