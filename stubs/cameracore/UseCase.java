// Stands in for CameraX's UseCase: its capture type.
package cameracore;

import usecase.UseCaseType;

public class UseCase {
    public final UseCaseType captureType;

    public UseCase(UseCaseType captureType) {
        this.captureType = captureType;
    }

    @Override
    public String toString() {
        return captureType.toString();
    }
}
