/*
 * Draws one of three stroked icons on a 24-unit grid scaled to the bounds: a circular arrow when
 * rotate is set, an arc with a corner bracket when only reset is set, and a hooked back arrow
 * otherwise. The drawable is stateful: each state change invalidates it, and draw dims the stroke
 * when state_enabled is missing from the current state. The intrinsic size is 20 dp at the
 * activity's density.
 */
package app.drametor.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.peldario.app.drametor.DrameTorActivity;


public final class UndoRedoDrawable extends Drawable {
    public final int size;
    public final boolean reset;
    public final boolean rotate;

    public UndoRedoDrawable(DrameTorActivity drameTorActivity, boolean rotate, boolean reset) {
        this.rotate = rotate;
        this.reset = reset;
        this.size = (int) (20 * drameTorActivity.getResources().getDisplayMetrics().density);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.getClass();
        Paint paint = new Paint(1);
        paint.setColor(Theme.lightPalette.accent);
        paint.setStyle(Paint.Style.STROKE);
        // The canvas is scaled before drawing, so this width is in grid units: at 40 px bounds the
        // line is about 3 px wide (1.8 × 40/24).
        paint.setStrokeWidth(1.8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        int[] state = getState();
        state.getClass();
        // Full opacity when enabled and 85 of 255 otherwise, which is about one third.
        paint.setAlpha(java.util.Arrays.stream(state).anyMatch(s -> s == android.R.attr.state_enabled) ? 255 : 85);
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        // Icon paths are laid out on a 24x24 grid.
        canvas.scale(getBounds().width() / 24.0f, getBounds().height() / 24.0f);
        Path path = new Path();
        if (this.rotate) {
            // The arc below ends at -45 + 290 = 245 degrees, so the tip sits on the arc's end
            // point, about (8.62, 4.75) at radius 8 around (12, 12).
            double radians = Math.toRadians(245.0d);
            float tipX = 12.0f + (8.0f * ((float) Math.cos(radians)));
            float tipY = 12.0f + (8.0f * ((float) Math.sin(radians)));
            // The unit tangent at the tip, (-sin, cos), is about (0.906, -0.423); the arrowhead
            // base lies 4 units back along it, and the wings spread 2.5 units to either side at
            // right angles to it.
            float tangentX = -((float) Math.sin(radians));
            float tangentY = (float) Math.cos(radians);
            canvas.drawArc(new RectF(4.0f, 4.0f, 20.0f, 20.0f), -45.0f, 290.0f, false, paint);
            float baseX = tipX - (tangentX * 4.0f);
            float wingX = 2.5f * tangentY;
            float baseY = tipY - (tangentY * 4.0f);
            float wingY = 2.5f * tangentX;
            path.moveTo(baseX - wingX, baseY + wingY);
            path.lineTo(tipX, tipY);
            path.lineTo(baseX + wingX, baseY - wingY);
        } else if (this.reset) {
            // Drawn only when rotate is false; an L-shaped bracket near the arc's open end is
            // added to the path.
            canvas.drawArc(new RectF(5.0f, 5.0f, 20.0f, 20.0f), -150.0f, 300.0f, false, paint);
            path.moveTo(4.0f, 4.0f);
            path.lineTo(4.0f, 10.0f);
            path.lineTo(10.0f, 10.0f);
        } else {
            path.moveTo(8.0f, 5.0f);
            path.lineTo(3.0f, 10.0f);
            path.lineTo(8.0f, 15.0f);
            path.moveTo(3.0f, 10.0f);
            path.lineTo(14.0f, 10.0f);
            path.cubicTo(22.0f, 10.0f, 22.0f, 20.0f, 13.0f, 20.0f);
        }
        canvas.drawPath(path, paint);
        // restore undoes the translate and scale, so later drawing on the same canvas is
        // unaffected.
        canvas.restore();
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
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] stateSet) {
        stateSet.getClass();
        // Redraws on every state change so the enabled alpha updates; returning true reports that
        // the appearance changed.
        invalidateSelf();
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
