/*
 * Handles touches on the camera preview. When a finger lifts and the activity's pendingCapture
 * offers camera control, it starts focus and metering at the touch point. On every lift it then
 * performs a click on the preview. Every event also goes to the scale detector, so pinch zoom
 * works on the same view.
 */
package app.drametor.ui;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.peldario.app.drametor.DrameTorActivity;

public final class TapToFocusListener implements View.OnTouchListener {

    public final DrameTorActivity activity;
    public final r1.k previewView;
    public final ScaleGestureDetector scaleDetector;

    public TapToFocusListener(DrameTorActivity drameTorActivity, r1.k previewView, ScaleGestureDetector scaleDetector) {
        this.activity = drameTorActivity;
        this.previewView = previewView;
        this.scaleDetector = scaleDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            f1.Camera camera = this.activity.pendingCapture;
            r1.k preview = this.previewView;
            if (camera != null) {
                p0.CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    // The metering point comes from previewView's metering point factory at the
                    // touch coordinates, with 0.15 as the third argument.
                    j0.FocusMeteringActionBuilder builder = new j0.FocusMeteringActionBuilder(preview.getMeteringPointFactory().b(motionEvent.getX(), motionEvent.getY(), 0.15f));
                    builder.d = 3000L;
                    j0.FocusMeteringAction action = new j0.FocusMeteringAction(builder);
                    ((d1.CameraControlImpl) cameraControl).startFocusAndMetering(action);
                }
            }
            // performClick keeps the view's click handling and accessibility events in step with a
            // touch stream this listener consumes.
            preview.performClick();
        }
        this.scaleDetector.onTouchEvent(motionEvent);
        // Returning true consumes the whole stream, so later move and up events keep arriving for
        // both taps and pinches.
        return true;
    }
}
