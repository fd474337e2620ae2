/*
 * Tells whether a use case's capture type is the video-capture enum constant.
 */
package app.codec;

import cameracore.UseCase;
import usecase.UseCaseType;

public abstract class UseCaseTypes {
    public static boolean isVideoCapture(UseCase useCase) {
        return useCase.captureType == UseCaseType.VIDEO_CAPTURE;
    }
}
