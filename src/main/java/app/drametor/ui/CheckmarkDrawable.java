/*
 * Draws a stroked checkmark inside its bounds when checked, and nothing otherwise. The intrinsic
 * size is fixed at construction as 16 dp converted with the activity's display density, and the
 * stroke width is read from the same density on each draw. The path is laid out in fractions of
 * the bounds, so the mark scales with whatever bounds the host assigns.
 */
package app.drametor.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.peldario.app.drametor.DrameTorActivity;

public final class CheckmarkDrawable extends Drawable {
    public final DrameTorActivity activity;
    public final boolean checked;
    public final int size;

    public CheckmarkDrawable(DrameTorActivity drameTorActivity, boolean checked) {
        this.activity = drameTorActivity;
        this.checked = checked;
        // At density 2.0 this gives 32 px for both intrinsic width and height; the int cast drops
        // any fractional pixel.
        this.size = (int) (16 * drameTorActivity.getResources().getDisplayMetrics().density);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.getClass();
        if (this.checked) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the diagonal strokes.
            Paint paint = new Paint(1);
            paint.setColor(Theme.lightPalette.accent);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * this.activity.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            Rect bounds = getBounds();
            bounds.getClass();
            Path path = new Path();
            // Three points form the check: the left middle at 15%/50%, the bottom of the V at
            // 40%/75%, and the top right at 90%/20% of the bounds width and height.
            path.moveTo(bounds.left + (bounds.width() * 0.15f), bounds.top + (bounds.height() * 0.5f));
            path.lineTo(bounds.left + (bounds.width() * 0.4f), bounds.top + (bounds.height() * 0.75f));
            path.lineTo(bounds.left + (bounds.width() * 0.9f), bounds.top + (bounds.height() * 0.2f));
            canvas.drawPath(path, paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because only the stroke is painted.
        return -3;
    }

    /**
     * Alpha and color filters are ignored; the color always comes from the light palette accent.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
