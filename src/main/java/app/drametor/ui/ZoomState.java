/*
 * Holds the scale and pan offsets for a zoomable view and maps content coordinates into view
 * space.
 */
package app.drametor.ui;

import app.codec.MathUtils;

public final class ZoomState {
    public float offsetX;
    public float offsetY;
    public float scale;

    // Keeps the scaled content from panning past the view edges.
    public final void clampOffset(float viewWidth, float viewHeight, float contentWidth, float contentHeight) {
        // Example: at scale 2, content 500 wide in a 600 view is scaled to 1000 and overflows by
        // 400, so offsetX is limited to ±200; content narrower than the view cannot pan.
        float maxX = Math.max(0.0f, ((this.scale * contentWidth) - viewWidth) / 2.0f);
        float maxY = Math.max(0.0f, ((this.scale * contentHeight) - viewHeight) / 2.0f);
        this.offsetX = MathUtils.clamp(this.offsetX, -maxX, maxX);
        this.offsetY = MathUtils.clamp(this.offsetY, -maxY, maxY);
    }

    // Scales around the pivot; zooming back to about 1x resets the offsets.
    public final void zoomBy(float factor, float pivotX, float pivotY, float maxScale) {
        float currentScale = this.scale;
        if (maxScale < 1.0f) {
            maxScale = 1.0f;
        }
        // A maxScale below 1 is raised to 1, so the scale never drops under 1x.
        float newScale = MathUtils.clamp(currentScale * factor, 1.0f, maxScale);
        float ratio = newScale / this.scale;
        // Keeps the pivot fixed on screen, with the pivot measured from the centre that mapX and
        // mapY use; for example, zooming from 1 to 2 with pivot 100 and offset 0 gives offset
        // -100.
        this.offsetX = pivotX - ((pivotX - this.offsetX) * ratio);
        this.offsetY = pivotY - ((pivotY - this.offsetY) * ratio);
        this.scale = newScale;
        if (newScale <= 1.001f) {
            this.scale = 1.0f;
            this.offsetX = 0.0f;
            this.offsetY = 0.0f;
        }
    }

    public final float mapX(float x, float center) {
        // Scales the point about center, then shifts it by offsetX.
        return ((x - center) * this.scale) + (this.offsetX + center);
    }

    public final float mapY(float y, float center) {
        return ((y - center) * this.scale) + (this.offsetY + center);
    }
}
