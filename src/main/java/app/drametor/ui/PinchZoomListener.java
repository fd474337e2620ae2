/*
 * Turns pinch gestures from a ScaleGestureDetector into zoom. Mode 0 multiplies the zoom ratio of
 * the camera held in the activity's pendingCapture. Any other mode zooms a CropView about the
 * gesture's focus point. In mode 1, onScaleBegin also claims the gesture from the view's
 * ancestors.
 */
package app.drametor.ui;

import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.peldario.app.drametor.DrameTorActivity;

import app.codec.MathUtils;

/**
 * Mode 0 zooms the camera of an DrameTorActivity, and any other mode scales a CropView. A target
 * of the wrong type fails at the cast.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public PinchZoomListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        int mode = this.mode;
        scaleGestureDetector.getClass();
        switch (mode) {
            case 0:
                DrameTorActivity drameTorActivity = (DrameTorActivity) this.target;
                f1.Camera camera = drameTorActivity.pendingCapture;
                if (camera != null) {
                    p0.CameraInfo cameraInfo = camera.getCameraInfo();
                    if (cameraInfo != null) {
                        androidx.lifecycle.LiveData zoomStateData = ((p0.CameraInfoImpl) cameraInfo).zoomInfo.getZoomState();
                        if (zoomStateData != null) {
                            u.ZoomState zoomState = (u.ZoomState) zoomStateData.getValue();
                            if (zoomState != null) {
                                f1.Camera currentCamera = drameTorActivity.pendingCapture;
                                if (currentCamera != null) {
                                    p0.CameraControl cameraControl = currentCamera.getCameraControl();
                                    if (cameraControl != null) {
                                        // The new ratio is the detector's incremental scale factor
                                        // times zoomState.c(), clamped between zoomState.b() and
                                        // zoomState.a(). A factor of 1.1 on a ratio of 2.0
                                        // requests 2.2 before clamping.
                                        float zoomRatio = zoomState.c();
                                        ((d1.CameraControlImpl) cameraControl).setZoomRatio(MathUtils.clamp(scaleGestureDetector.getScaleFactor() * zoomRatio, zoomState.b(), zoomState.a()));
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
                // Returning false tells the detector the event was not handled. The detector then
                // keeps accumulating the scale factor until a later event is handled, so a pinch
                // made before the zoom state exists is not lost.
                return false;
            default:
                CropView cropView = (CropView) this.target;
                // The focus point becomes an offset from the view centre: on an 800 px wide view,
                // a focusX of 500 becomes 100. computeZoomLimit supplies the last argument, and
                // updateTransform is called after every zoomBy here.
                cropView.transform.zoomBy(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX() - (cropView.getWidth() / 2.0f), scaleGestureDetector.getFocusY() - (cropView.getHeight() / 2.0f), CropView.computeZoomLimit(cropView));
                cropView.updateTransform();
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        switch (this.mode) {
            case 1:
                scaleGestureDetector.getClass();
                // Claiming the gesture keeps ancestors such as SwipePagerView from turning the
                // two-finger movement into a horizontal page scroll.
                ViewParent parent = ((CropView) this.target).getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            default:
                // Other modes keep the default begin behaviour, which accepts the gesture.
                return super.onScaleBegin(scaleGestureDetector);
        }
    }
}
