// Stands in for CameraX's ImageAnalysis.
package cameracore;

import usecase.UseCaseType;

public class CameraAvailabilityCallback extends UseCase {
    public CameraAvailabilityCallback() {
        super(UseCaseType.IMAGE_ANALYSIS);
    }
}
