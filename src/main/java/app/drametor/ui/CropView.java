package app.drametor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.Iterator;

import app.codec.MathUtils;

import app.camerax.pigeon.CropGeometry;
import app.camerax.pigeon.PointRotator;
import app.util.Pair;
import action.ActionTask;
import app.gesture.GestureListener;

/**
 * Shows a document image with a four-corner crop outline that can be edited by dragging
 * corners or edges, and supports zooming and panning.
 */
public final class CropView extends View {
    public Bitmap bitmap;
    // Normalized (0..1) x/y pairs of the four crop corners in unrotated image space.
    public float[] corners;
    public int rotation;
    public boolean editable;
    public la.l_2 onEdited;
    public ActionTask onEditStarting;
    public ActionTask onEditFinished;
    public ActionTask onDetailNeeded;

    public boolean multiTouch;
    public boolean panAllowed;
    public int imageWidth = 3;
    public int imageHeight = 4;
    public int contourColor = Theme.colorAccent;
    public String bitmapKey;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF imageRect = new RectF();
    public int touchedCorner = -1;
    public int touchedEdge = -1;

    /**
     * Fields are initialized after super(context), so resources are available here.
     */
    public final float handleRadius = getResources().getDisplayMetrics().density * 14f;
    public boolean cornersChanged;
    public Bitmap cleanResult;

    public final void setImageWithKey(Bitmap bmp, String key) {
        if (!ma.h_2.a(bitmapKey, key)) {
            bitmapKey = key;
            resetZoom();
        }
        // Whatever the key, the image is set with no corners, not editable and rotation 0.
        setImage(bmp, null, false, 0);
    }

    public ActionTask onSingleTap;
    public boolean zoomEnabled;

    public final void setImage(Bitmap bmp, float[] newCorners, boolean newEditable, int newRotation) {
        this.rotation = newRotation;
        this.bitmap = bmp;
        if (bmp != null) {
            this.imageWidth = bmp.getWidth();
            this.imageHeight = bmp.getHeight();
        }
        // The corners are copied, so later changes to the caller's array do not reach the view.
        this.corners = newCorners != null ? Arrays.copyOf(newCorners, newCorners.length) : null;
        this.editable = newEditable;
        invalidate();
        if (bmp == null) {
            setCleanResult(null);
            resetZoom();
        } else if (getWidth() > 0 && getHeight() > 0) {
            RectF rect = computeImageRect();
            transform.clampOffset(getWidth(), getHeight(), rect.width(), rect.height());
        }
        // More detail is requested only for a zoomed view that is not being edited.
        if (bmp != null && getZoomed() && !newEditable) {
            ActionTask detail = this.onDetailNeeded;
            if (detail != null) {
                detail.call();
            }
        }
    }

    public boolean controlsVisible = true;

    public float progress;

    public float documentGutter;

    public final float getDocumentGutter() {
        return this.documentGutter;
    }

    public final void setDocumentGutter(float value) {
        this.documentGutter = value;
    }


    public float lastTouchX;

    public float lastTouchY;

    // Rectangle in view coordinates where the (rotated) image is fitted, inset by the gutter.
    public final RectF computeImageRect() {
        int srcW = this.imageWidth;
        int srcH = this.imageHeight;
        final int rot180 = this.rotation;
        final float currentViewWidth = this.getWidth();
        final float currentViewHeight = this.getHeight();
        final float gutterPx = this.getDocumentGutter();
        // The space left after the gutter is at least 1 px, so the fit scale stays positive on a
        // tiny or unmeasured view.
        float availW = java.lang.Math.max(1f, currentViewWidth - 2 * gutterPx);
        float availH = java.lang.Math.max(1f, currentViewHeight - 2 * gutterPx);
        // Odd rotations are quarter turns, so width and height swap. Example: a 3000x4000 image at
        // rotation 1 in a 1080x1920 view with no gutter shows as 4000x3000, scale min(0.27, 0.64)
        // = 0.27, and is drawn 1080x810 at top 555.
        final int displayW = rot180 % 2 == 0 ? srcW : srcH;
        int displayH = rot180 % 2 == 0 ? srcH : srcW;
        // Dimensions below 1 are treated as 1 so an empty image cannot divide by zero.
        float scale = java.lang.Math.min(availW / (displayW < 1 ? 1 : displayW), availH / (displayH < 1 ? 1 : displayH));
        final float drawW = displayW * scale;
        float drawH = displayH * scale;
        float left = (currentViewWidth - drawW) / 2f;
        float top = (currentViewHeight / 2f) - (drawH / 2f);
        this.imageRect.set(left, top, (currentViewWidth + drawW) / 2f, (currentViewHeight / 2f) + (drawH / 2f));
        return this.imageRect;
    }


    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap value) {
        this.bitmap = value;
    }

    public final float[] getCorners() {
        return this.corners;
    }

    public final void setCorners(float[] value) {
        this.corners = value;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final void setEditable(boolean value) {
        this.editable = value;
    }

    public final la.l_2 getOnEdited() {
        return this.onEdited;
    }

    public final void setOnEdited(la.l_2 value) {
        this.onEdited = value;
    }

    public final ActionTask getOnEditStarting() {
        return this.onEditStarting;
    }

    public final void setOnEditStarting(ActionTask value) {
        this.onEditStarting = value;
    }

    public final ActionTask getOnEditFinished() {
        return this.onEditFinished;
    }

    public final void setOnEditFinished(ActionTask value) {
        this.onEditFinished = value;
    }

    public final ActionTask getOnDetailNeeded() {
        return this.onDetailNeeded;
    }

    public final void setOnDetailNeeded(ActionTask value) {
        this.onDetailNeeded = value;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final void setImageWidth(int value) {
        this.imageWidth = value;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final void setImageHeight(int value) {
        this.imageHeight = value;
    }

    public final int getContourColor() {
        return this.contourColor;
    }

    public final void setContourColor(int value) {
        this.contourColor = value;
    }


    /**
     * Converts the four unrotated corners into the displayed rotation. The input array is not
     * changed.
     */
    public final float[] rotateCorners(float[] c) {
        final float[] r = new float[8];
        for (int i = 0; i < 4; i++) {
            Pair pair = PointRotator.rotate(c[2 * i], c[2 * i + 1], this.rotation);
            r[2 * i] = (Float) pair.first;
            r[2 * i + 1] = (Float) pair.second;
        }
        return r;
    }

    // Distance in view coordinates from a point to the edge that starts at the given corner.
    public final float distanceToEdge(float px, float py, int edge, RectF rect, float[] c) {
        int n = (edge + 1) % 4;
        final float sx = rect.left + c[2 * edge] * rect.width();
        float startX = this.transform.mapX(sx, this.getWidth() / 2f);
        float startY = this.transform.mapY(rect.top + c[2 * edge + 1] * rect.height(), this.getHeight() / 2f);
        float endX = this.transform.mapX(rect.left + c[2 * n] * rect.width(), this.getWidth() / 2f);
        float endY = this.transform.mapY(rect.top + c[2 * n + 1] * rect.height(), this.getHeight() / 2f);

        float dx = endX - startX;
        float dy = endY - startY;
        float px2 = px - startX;
        float py2 = py - startY;
        float lengthSq = dx * dx + dy * dy;
        // Projection of the point onto the edge. Clamping t to 0..1 measures to the nearest
        // endpoint beyond the segment. A length below 1 px² is replaced by 1 so a collapsed edge
        // does not divide by zero. Example: edge (0,0)-(100,0) and point (150,20) give t=1.5,
        // clamped to 1, and a distance of hypot(50,20) ≈ 53.9.
        float t = (px2 * dx + py2 * dy) / (lengthSq < 1f ? 1f : lengthSq);
        float clip = MathUtils.clamp(t, 0f, 1f);
        float px3 = px2 - dx * clip;
        float py3 = py2 - dy * clip;
        return (float) Math.hypot(px3, py3);
    }


    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public final ZoomState transform;

    public final boolean getZoomEnabled() {
        return this.zoomEnabled;
    }

    public final void setZoomEnabled(boolean value) {
        this.zoomEnabled = value;
        // Turning zoom off also drops any current zoom and pan.
        if (value == false) {
            this.resetZoom();
        }
    }

    public final boolean getZoomed() {
        // The small margin above 1 keeps float rounding from counting as zoomed.
        return this.transform.scale > 1.001f;
    }

    public final void resetZoom() {
        transform.scale = 1.0f;
        transform.offsetX = 0.0f;
        transform.offsetY = 0.0f;
        invalidate();
    }

    public final boolean getControlsVisible() {
        return this.controlsVisible;
    }

    public final void setControlsVisible(boolean value) {
        this.controlsVisible = value;
        invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = this.computeImageRect();

        canvas.save();
        // The view is zoomed about its center: move the origin to the center plus offset, scale,
        // then move back.
        canvas.translate(this.getWidth() / 2f + this.transform.offsetX, this.getHeight() / 2f + this.transform.offsetY);
        canvas.scale(this.transform.scale, this.transform.scale);
        canvas.translate(-this.getWidth() / 2f, -this.getHeight() / 2f);

        // With controls hidden, the image is clipped to the crop quad.
        if (!this.controlsVisible && this.corners != null) {
            float[] clipC = this.rotateCorners(this.corners);
            Path clipPath = new Path();
            for (int i = 0; i < 4; i++) {
                float cx = rect.left + clipC[2 * i] * rect.width();
                float cy = rect.top + clipC[2 * i + 1] * rect.height();
                if (i == 0) {
                    clipPath.moveTo(cx, cy);
                } else {
                    clipPath.lineTo(cx, cy);
                }
            }
            clipPath.close();
            canvas.clipPath(clipPath);
        }

        Bitmap clean = this.cleanResult != null && !this.controlsVisible && this.corners != null && !this.cleanResult.isRecycled() ? this.cleanResult : null;
        final Bitmap displayBmp = clean != null ? clean : this.bitmap;

        if (displayBmp != null && !displayBmp.isRecycled()) {
            float[] src = new float[]{
                    0f, 0f,
                    displayBmp.getWidth(), 0f,
                    displayBmp.getWidth(), displayBmp.getHeight(),
                    0f, displayBmp.getHeight()
            };

            final float[] dst;
            if (clean != null) {
                float[] rotC = this.rotateCorners(this.corners);
                dst = new float[8];
                for (int i = 0; i < 4; i++) {
                    // The quad's corners are shifted by the rotation so the clean bitmap's first
                    // corner lands on the rotated crop corner that matches it, and the result is
                    // not drawn turned a quarter.
                    int srcIdx = ((i + 4 - this.rotation) % 4);
                    dst[2 * i] = rotC[2 * srcIdx];
                    dst[2 * i + 1] = rotC[2 * srcIdx + 1];
                }
            } else {
                // Without a clean result, the default corners, rotated like the crop corners, give
                // the quad the whole bitmap is mapped onto.
                dst = CropGeometry.unitSquareCorners();
                for (int i = 0; i < 4; i++) {
                    Pair pair = PointRotator.rotate(dst[2 * i], dst[2 * i + 1], this.rotation);
                    dst[2 * i] = (Float) pair.first;
                    dst[2 * i + 1] = (Float) pair.second;
                }
            }

            for (int i = 0; i < 4; i++) {
                dst[2 * i] = rect.left + dst[2 * i] * rect.width();
                dst[2 * i + 1] = rect.top + dst[2 * i + 1] * rect.height();
            }

            Matrix matrix = new Matrix();
            // Four point pairs give a perspective transform, so a rectangle can be warped onto any
            // quad.
            matrix.setPolyToPoly(src, 0, dst, 0, 4);
            canvas.drawBitmap(displayBmp, matrix, this.paint);
        }

        canvas.restore();

        // The outline and handles are drawn after restore, with points mapped through the
        // transform, so stroke width and handle size do not grow with zoom.
        if (this.corners != null && this.controlsVisible) {
            final float[] c = this.rotateCorners(this.corners);
            Path path = new Path();
            for (int i = 0; i < 4; i++) {
                float cx = this.transform.mapX(rect.left + c[2 * i] * rect.width(), this.getWidth() / 2f);
                float cy = this.transform.mapY(rect.top + c[2 * i + 1] * rect.height(), this.getHeight() / 2f);
                if (i == 0) {
                    path.moveTo(cx, cy);
                } else {
                    path.lineTo(cx, cy);
                }
            }
            path.close();

            this.paint.setColor(this.contourColor);
            this.paint.setStyle(Paint.Style.FILL);
            // The paint is shared with the bitmap draw. Alpha must return to 255 before the next
            // frame, or the image would be drawn faded.
            this.paint.setAlpha(35);
            canvas.drawPath(path, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setAlpha(255);
            this.paint.setStrokeWidth(3f * this.getResources().getDisplayMetrics().density);
            canvas.drawPath(path, this.paint);

            if (this.editable) {
                this.paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < 4; i++) {
                    int j = (i + 1) % 4;
                    {
                        float cx = this.transform.mapX(rect.left + c[2 * i] * rect.width(), this.getWidth() / 2f);
                        float cy = this.transform.mapY(rect.top + c[2 * i + 1] * rect.height(), this.getHeight() / 2f);
                        canvas.drawCircle(cx, cy, this.handleRadius * 0.65f, this.paint);
                    }
                    float edgeX = (c[2 * i] + c[2 * j]) * 0.5f;
                    float edgeY = (c[2 * i + 1] + c[2 * j + 1]) * 0.5f;
                    float emx = this.transform.mapX(rect.left + edgeX * rect.width(), this.getWidth() / 2f);
                    float emy = this.transform.mapY(rect.top + edgeY * rect.height(), this.getHeight() / 2f);
                    canvas.drawCircle(emx, emy, this.handleRadius * 0.35f, this.paint);
                }
            }
            this.paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            RectF rect = this.computeImageRect();
            transform.clampOffset(w, h, rect.width(), rect.height());
        }
    }

    /**
     * When a second finger arrives, any drag is ended and onEditFinished fires once. multiTouch
     * stays set until the next down, so the rest of the gesture only zooms.
     */
    private void handleMultiTouch() {
        if (!this.multiTouch) {
            this.touchedCorner = -1;
            this.touchedEdge = -1;
            if (this.cornersChanged) {
                this.cornersChanged = false;
                ActionTask ch = this.onEditFinished;
                if (ch != null) ch.call();
            }
        }
        this.multiTouch = true;
        ViewParent parent = this.getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        this.panAllowed = false;
    }

    private void handleCornersDrag(RectF rect, float[] c, float origX, float origY) {
        float[] newCorners = java.util.Arrays.copyOf(this.corners, this.corners.length);

        if (this.touchedCorner >= 0) {
            newCorners[2 * this.touchedCorner] = origX;
            newCorners[2 * this.touchedCorner + 1] = origY;
        } else {
            int corner1 = this.touchedEdge;
            int corner2 = (this.touchedEdge + 1) % 4;

            // The previous touch is mapped back the same way as the current one, so the edge moves
            // by the finger's delta in unrotated normalized space rather than jumping to the touch
            // point.
            Pair oldPair = PointRotator.rotate(
                    MathUtils.clamp((((this.lastTouchX - this.getWidth() / 2f - this.transform.offsetX) / this.transform.scale + this.getWidth() / 2f) - rect.left) / rect.width(), 0f, 1f),
                    MathUtils.clamp((((this.lastTouchY - this.getHeight() / 2f - this.transform.offsetY) / this.transform.scale + this.getHeight() / 2f) - rect.top) / rect.height(), 0f, 1f),
                    -this.rotation
            );
            float origOldX = (Float) oldPair.first;
            float origOldY = (Float) oldPair.second;

            float dx = origX - origOldX;
            float dy = origY - origOldY;

            // Keep both corners of the dragged edge inside the image.
            dx = MathUtils.clamp(dx,
                    -Math.min(this.corners[2 * this.touchedEdge], this.corners[2 * corner2]),
                    1f - Math.max(this.corners[2 * this.touchedEdge], this.corners[2 * corner2])
            );

            dy = MathUtils.clamp(dy,
                    -Math.min(this.corners[2 * this.touchedEdge + 1], this.corners[2 * corner2 + 1]),
                    1f - Math.max(this.corners[2 * this.touchedEdge + 1], this.corners[2 * corner2 + 1])
            );

            for (int k : java.util.Arrays.asList(corner1, corner2)) {
                newCorners[2 * k] += dx;
                newCorners[2 * k + 1] += dy;
            }
        }

        // A change that CropGeometry rejects, or a move that changes nothing, is dropped without
        // callbacks, and the old corners stay.
        if (CropGeometry.isValidQuad(newCorners, this.imageWidth, this.imageHeight) && !java.util.Arrays.equals(newCorners, this.corners)) {
            // onEditStarting fires only on the first accepted change of a gesture. cornersChanged
            // is cleared on the next down, on a second finger or on up.
            if (!this.cornersChanged) {
                ActionTask ch = this.onEditStarting;
                if (ch != null) ch.call();
            }
            this.corners = newCorners;
            this.cornersChanged = true;

            la.l_2 editResult = this.onEdited;
            // The listener gets a copy, so changing it cannot alter the corners held here.
            if (editResult != null) editResult.f(java.util.Arrays.copyOf(newCorners, newCorners.length));

            this.invalidate();
        }
    }

    /**
     * Ends a drag, fires onEditFinished if the corners changed, pulls the offsets back into range
     * and lets the parent intercept again.
     */
    private void handleUp() {
        this.touchedCorner = -1;
        this.touchedEdge = -1;
        if (this.cornersChanged) {
            this.cornersChanged = false;
            ActionTask ch = this.onEditFinished;
            if (ch != null) ch.call();
        }
        this.updateTransform();
        ViewParent parent = this.getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    private int findHandleTouchedCorner(MotionEvent event, RectF rect, float[] c) {
        Iterable<Integer> corners = new ra.b(0, 3, 1);
        Integer closestCorner = null;
        float closestDist = 0.0f;
        Iterator<Integer> it = corners.iterator();
        if (it.hasNext()) {
            int i = it.next();
            float dx = event.getX() - this.transform.mapX(rect.left + c[2 * i] * rect.width(), this.getWidth() / 2f);
            float dy = event.getY() - this.transform.mapY(rect.top + c[2 * i + 1] * rect.height(), this.getHeight() / 2f);
            closestDist = (float) Math.hypot(dx, dy);
            closestCorner = i;
        }
        while (it.hasNext()) {
            int i3 = it.next().intValue();
            float dx = event.getX() - this.transform.mapX(rect.left + c[2 * i3] * rect.width(), this.getWidth() / 2f);
            float dy = event.getY() - this.transform.mapY(rect.top + c[2 * i3 + 1] * rect.height(), this.getHeight() / 2f);
            float dist = (float) Math.hypot(dx, dy);
            // The comparison is strict, so on a tie the lower index is kept.
            if (Float.compare(closestDist, dist) > 0) {
                closestDist = dist;
                closestCorner = i3;
            }
        }
        // -1 comes back only when the range yields nothing.
        return closestCorner != null ? closestCorner.intValue() : -1;
    }

    private int findHandleTouchedEdge(MotionEvent event, RectF rect, float[] c) {
        Iterable<Integer> edgeRange = new ra.b(0, 3, 1);
        Integer closestEdge = null;
        float closestEdgeDist = 0.0f;
        Iterator<Integer> it2 = edgeRange.iterator();
        if (it2.hasNext()) {
            int initEdge = it2.next();
            closestEdgeDist = this.distanceToEdge(event.getX(), event.getY(), initEdge, rect, c);
            closestEdge = initEdge;
        }
        while (it2.hasNext()) {
            int i3 = it2.next().intValue();
            float edgeDist = this.distanceToEdge(event.getX(), event.getY(), i3, rect, c);
            if (Float.compare(closestEdgeDist, edgeDist) > 0) {
                closestEdgeDist = edgeDist;
                closestEdge = i3;
            }
        }
        return closestEdge != null ? closestEdge.intValue() : -1;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false with no bitmap, or with neither zoom nor editing, lets the parent handle
        // the touch.
        if (this.getBitmap() == null || (!this.getZoomEnabled() && !this.getEditable())) return false;

        RectF rect = this.computeImageRect();
        float[] c = this.corners != null ? this.rotateCorners(this.corners) : null;
        // Touch position mapped back to normalized, unrotated image coordinates.
        Pair currentPair = PointRotator.rotate(
                MathUtils.clamp((((event.getX() - this.getWidth() / 2f - this.transform.offsetX) / this.transform.scale + this.getWidth() / 2f) - rect.left) / rect.width(), 0f, 1f),
                MathUtils.clamp((((event.getY() - this.getHeight() / 2f - this.transform.offsetY) / this.transform.scale + this.getHeight() / 2f) - rect.top) / rect.height(), 0f, 1f),
                -this.rotation
        );
        float origX = (Float) currentPair.first;
        float origY = (Float) currentPair.second;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.multiTouch = false;
                this.cornersChanged = false;
                this.touchedCorner = -1;
                this.touchedEdge = -1;
                this.lastTouchX = event.getX();
                this.lastTouchY = event.getY();
                if (this.editable && this.controlsVisible && c != null) {
                    this.touchedCorner = findHandleTouchedCorner(event, rect, c);
                    // Hit test: the nearest corner wins if within 3 handle radii (42dp with the
                    // 14dp radius), otherwise the nearest edge if within 2.5 radii (35dp).
                    float hitTolerance = 3.0f * this.handleRadius;
                    if (this.touchedCorner >= 0) {
                        float cdx = event.getX() - this.transform.mapX(rect.left + c[2 * this.touchedCorner] * rect.width(), this.getWidth() / 2f);
                        float cdy = event.getY() - this.transform.mapY(rect.top + c[2 * this.touchedCorner + 1] * rect.height(), this.getHeight() / 2f);
                        if ((float) Math.hypot(cdx, cdy) > hitTolerance) {
                            this.touchedCorner = -1;
                        }
                    }
                    if (this.touchedCorner < 0) {
                        this.touchedEdge = findHandleTouchedEdge(event, rect, c);
                        if (this.touchedEdge >= 0 && this.distanceToEdge(event.getX(), event.getY(), this.touchedEdge, rect, c) > 2.5f * this.handleRadius) {
                            this.touchedEdge = -1;
                        }
                    }
                }
                // While zoomed or editable, the parent may not steal the gesture for its own
                // scrolling.
                if (this.getZoomed() || this.editable) {
                    ViewParent parent = this.getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                }
                boolean pointerNearHandle = this.touchedCorner >= 0 || this.touchedEdge >= 0;
                this.panAllowed = !pointerNearHandle;
                if (pointerNearHandle) {
                    // A cancel is sent so the gesture detector drops this down and does not later
                    // report a tap or scroll for a handle drag.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    this.gestureDetector.onTouchEvent(cancel);
                    cancel.recycle();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.panAllowed = false;
                break;
        }

        if (event.getPointerCount() > 1) {
            handleMultiTouch();
        }

        if (this.zoomEnabled) {
            this.scaleDetector.onTouchEvent(event);
            boolean isTouchingHandle = this.touchedCorner >= 0 || this.touchedEdge >= 0;
            // On a handle, the gesture detector only sees the stream again once a second finger
            // arrives or the gesture is cancelled.
            if (!isTouchingHandle || this.multiTouch || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                this.gestureDetector.onTouchEvent(event);
            }
        }

        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !this.multiTouch) {
            boolean canEditCorners = this.editable && this.controlsVisible && c != null;
            boolean isDragging = this.touchedCorner >= 0 || this.touchedEdge >= 0;
            if (canEditCorners && isDragging) {
                handleCornersDrag(rect, c, origX, origY);
            } else if (this.getZoomed()) {
                // The pan uses the raw view delta since the last event and is clamped by
                // updateTransform.
                float offX = event.getX() - this.lastTouchX;
                float offY = event.getY() - this.lastTouchY;
                this.transform.offsetX += offX;
                this.transform.offsetY += offY;
                this.updateTransform();
            }
        }

        // These must be updated only after the drag and pan code above, which read them as the
        // previous position.
        this.lastTouchX = event.getX();
        this.lastTouchY = event.getY();

        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            handleUp();
        }

        return true;
    }

    public final ActionTask getOnSingleTap() {
        return this.onSingleTap;
    }

    public final void setOnSingleTap(ActionTask value) {
        this.onSingleTap = value;
    }


    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float value) {
        this.progress = value;
    }

    public final void setCleanResult(Bitmap result) {
        this.cleanResult = result;
        invalidate();
    }

    public final Bitmap getCleanResult() {
        return this.cleanResult;
    }

    /**
     * Clamps the offsets to the current image rect, asks for detail while zoomed, and redraws.
     */
    public final void updateTransform() {
        RectF rect = computeImageRect();
        transform.clampOffset(getWidth(), getHeight(), rect.width(), rect.height());
        if (getZoomed() && onDetailNeeded != null) onDetailNeeded.call();
        invalidate();
    }

    // Maximum zoom, derived from the image-to-view size ratio and kept between 2x and 6x.
    public static final float computeZoomLimit(CropView this$0) {
        RectF rect = this$0.computeImageRect();
        int srcW = this$0.imageWidth;
        int srcH = this$0.imageHeight;
        float rectW = rect.width();
        float rectH = rect.height();
        float safeW = rectW < 1f ? 1f : rectW;
        float safeH = rectH < 1f ? 1f : rectH;
        float viewToDocRatio = Math.max(srcW / safeW, srcH / safeH);

        // Example: a 3000x4000 image in a 1080x1440 rect gives a ratio of about 2.78 and a limit
        // of about 5.56. A 500x500 image in a 1000x1000 rect gives 1 and is raised to 2.
        return MathUtils.clamp(viewToDocRatio * 2f, 2f, 6f);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public CropView(Context context) {
        super(context);
        ZoomState transform2 = new ZoomState();
        transform2.scale = 1f;
        this.transform = transform2;
        this.scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this, 1));
        this.gestureDetector = new GestureDetector(context, new GestureListener(this, 1));
    }
}
