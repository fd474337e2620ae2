/*
 * Lets a tap on a cell's selection badge toggle that photo directly, ahead of the grid's own touch
 * handling. On a down event it hit-tests the badge of each visible cell and remembers the badge,
 * its tag and the picker's load generation. A second pointer or movement past the touch slop drops
 * the press. On the up event, the grid gets a cancel and the selection is toggled, but only if the
 * press survives, the generation is unchanged and the tag matches a photo id. All other events go
 * to GridView unchanged.
 */
package app.drametor.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Custom GridView handling selection in gallery picker.
 */
public final class PhotoGridView extends GridView {

    public final PhotoPickerView owner;
    public final int touchSlop;

    public float downX;
    public float downY;
    public View pressedChild;
    public Object pressedTag;
    public int pressedGeneration;

    public PhotoGridView(Context context, PhotoPickerView owner) {
        super(context);
        this.owner = owner;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getClass();
        if (event.getActionMasked() == 0) {
            this.downX = event.getX();
            this.downY = event.getY();
            this.pressedChild = null;
            this.pressedTag = null;
            // This is a snapshot of the generation. If the photos are reloaded before the finger
            // lifts, the up no longer matches and the tap is ignored.
            this.pressedGeneration = owner.loadGeneration;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                FrameLayout pageView = null;
                if (child instanceof FrameLayout) {
                    pageView = (FrameLayout) child;
                }
                if (pageView != null) {
                    View badge = pageView.getChildAt(1);
                    // Badge bounds are relative to the cell, and the cell's bounds are relative to
                    // the grid, so both offsets are added before comparing with grid-local touch
                    // coordinates. The left and top edges count as inside; the right and bottom
                    // edges do not.
                    if (event.getX() >= pageView.getLeft() + badge.getLeft() && event.getX() < pageView.getLeft() + badge.getRight()
                            && event.getY() >= pageView.getTop() + badge.getTop() && event.getY() < pageView.getTop() + badge.getBottom()) {
                        this.pressedChild = badge;
                        this.pressedTag = badge.getTag();
                        break;
                    }
                }
            }
        }
        // This runs for every event, the down included. pressedTag is left as it is; only
        // pressedChild decides whether the up toggles.
        if (event.getPointerCount() > 1 || Math.abs(event.getX() - this.downX) > this.touchSlop
                || Math.abs(event.getY() - this.downY) > this.touchSlop) {
            this.pressedChild = null;
        }
        if (event.getActionMasked() == 1) {
            View pressed = this.pressedChild;
            this.pressedChild = null;
            if (pressed != null && this.pressedGeneration == owner.loadGeneration) {
                ArrayList photos = owner.photos;
                if (photos == null || !photos.isEmpty()) {
                    Iterator iter = photos.iterator();
                    while (iter.hasNext()) {
                        long pickedId = ((Photo) iter.next()).id;
                        // Only a Long tag equal to a current photo's id triggers the toggle. A
                        // press on a badge whose photo is gone falls through to the grid.
                        if (!(this.pressedTag instanceof Long) || pickedId != ((Number) this.pressedTag).longValue()) {
                            continue;
                        }
                        // Cancel the grid's own gesture before toggling the selection.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(3);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        this.pressedTag.getClass();
                        PhotoPickerView.toggleSelection(owner, (Long) this.pressedTag);
                        // The up is consumed and not passed on, because the grid's gesture was
                        // already cancelled.
                        return true;
                    }
                }
            }
        }
        if (event.getActionMasked() == 3) {
            this.pressedChild = null;
        }
        return super.dispatchTouchEvent(event);
    }
}
