// Stands in for CameraX's ImageAnalysis.
package cameracore;

import usecase.UseCaseType;

public class ImageAnalysisUseCase extends UseCase {
    public ImageAnalysisUseCase() {
        super(UseCaseType.IMAGE_ANALYSIS);
    }
}
