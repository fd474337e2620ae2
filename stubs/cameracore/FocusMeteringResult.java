// Stands in for CameraX's FocusMeteringResult, the camerax plugin's focus-and-metering result value:
// whether focusing succeeded.
package cameracore;

public final class FocusMeteringResult {
    public final boolean isFocusSuccessful;

    public FocusMeteringResult(boolean focusSuccessful) {
        this.isFocusSuccessful = focusSuccessful;
    }
}
