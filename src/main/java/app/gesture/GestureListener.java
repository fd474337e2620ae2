/*
 * Turns gesture callbacks into CropView actions. onDown returns true for every press, single taps
 * go to the view's callback, and a double tap toggles between 2x zoom and reset.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.drametor.ui.CropView;

/** Taps on a CropView: a single tap runs onSingleTap; a double tap zooms in 2x or resets the zoom. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CropView view;
    public final int kind;

    public GestureListener(CropView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.onSingleTap != null) {
            view.onSingleTap.call();
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!view.zoomEnabled) {
            // With zoom disabled, the double tap is left unconsumed.
            return false;
        }
        if (view.getZoomed()) {
            view.resetZoom();
        } else {
            // Offsets are measured from the view centre. A tap at (300, 200) in a 400x400 view
            // anchors the zoom at (100, 0).
            view.transform.zoomBy(2.0f, e.getX() - view.getWidth() / 2.0f, e.getY() - view.getHeight() / 2.0f, CropView.computeZoomLimit(view));
            view.updateTransform();
        }
        return true;
    }
}
