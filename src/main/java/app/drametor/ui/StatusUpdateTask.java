/*
 * Applies one detection result to the camera screen. It holds the activity, a session generation,
 * the overlay, the image size, the detected corners and an auto-capture flag, and run pushes them
 * to the overlay and the status label. Nothing happens unless the ma.h_2.a check on screenMode and
 * "camera" passes and the generation still equals the activity's sessionGeneration, so results
 * from an earlier session are dropped. The run may end by calling capturePhoto.
 */
package app.drametor.ui;

import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.Arrays;

public final class StatusUpdateTask implements Runnable {
    public final DrameTorActivity activity;
    public final int generation;
    public final CropView overlay;
    public final int imageWidth;
    public final int imageHeight;
    public final float[] corners;
    public final boolean autoCapture;

    public StatusUpdateTask(DrameTorActivity drameTorActivity, int generation, CropView cropView, int imageWidth, int imageHeight, float[] corners, boolean autoCapture) {
        this.activity = drameTorActivity;
        this.generation = generation;
        this.overlay = cropView;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.corners = corners;
        this.autoCapture = autoCapture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrameTorActivity drameTorActivity = this.activity;
        int generation = this.generation;
        CropView cropView = this.overlay;
        int width = this.imageWidth;
        int height = this.imageHeight;
        float[] detectedCorners = this.corners;
        boolean capture = this.autoCapture;
        if (ma.h_2.a(drameTorActivity.screenMode, "camera") && generation == drameTorActivity.sessionGeneration) {
            cropView.setImageWidth(width);
            cropView.setImageHeight(height);
            // The overlay's corners come from the activity's focusState, not from the detected
            // corners held here. They are copied so the overlay never shares focusState's array,
            // and a null value is passed through as null.
            float[] focusCorners = drameTorActivity.focusState.lastCorners;
            cropView.setCorners(focusCorners != null ? Arrays.copyOf(focusCorners, focusCorners.length) : null);
            cropView.setProgress(drameTorActivity.focusState.progress);
            cropView.invalidate();
            String status = "对准文档，也可手动拍照";
            // With no detected corners the default hint stays. With detected corners and focus
            // progress above zero, the hold-steady message is chosen; otherwise the edge-found
            // message is chosen.
            if (detectedCorners != null) {
                if (drameTorActivity.focusState.progress > 0.0f) {
                    status = "保持稳定";
                } else {
                    status = "已识别边缘，拍摄后请换页";
                }
            }
            TextView textView = drameTorActivity.statusLabel;
            if (textView == null) {
                ma.h_2.c("status");
                // If the status label has not been set, the run ends here with the
                // NullPointerException from throw null.
                throw null;
            }
            // The text is written only when it differs, which skips redundant TextView updates on
            // repeated runs.
            if (!ma.h_2.a(textView.getText(), status)) {
                TextView label = drameTorActivity.statusLabel;
                if (label == null) {
                    ma.h_2.c("status");
                    throw null;
                }
                label.setText(status);
            }
            // Capture requires both this task's autoCapture flag and the activity's autoFocus
            // setting.
            if (capture && drameTorActivity.autoFocus) {
                drameTorActivity.capturePhoto();
            }
        }
    }
}
