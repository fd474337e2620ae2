// Stand-in for CameraX's FocusMeteringResult: whether focusing succeeded.
package j0;

public final class FocusMeteringResult {
    public final boolean isFocusSuccessful;

    public FocusMeteringResult(boolean focusSuccessful) {
        this.isFocusSuccessful = focusSuccessful;
    }
}
