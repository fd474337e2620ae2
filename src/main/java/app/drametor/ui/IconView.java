/*
 * Draws small stroked line icons on a 24-unit design grid, with the shapes picked by the kind
 * string and the color taken from tint. onDraw moves the origin to the view center, scales, then
 * shifts back by 12 units, so grid point (12,12) lands on the view center. It then draws the
 * shapes for the current kind; a kind with no matching case draws nothing. drawPolyline joins
 * coordinate pairs into one stroked path, and every shape uses the one shared paint.
 */
package app.drametor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

public final class IconView extends View {
    /**
     * Read again on every draw; setKind and setTint only store the new value.
     */
    public String kind;
    public int tint;
    /**
     * Shared by all shapes. Flag 1 is anti-aliasing. The 1.6 stroke width is in grid units, so it
     * scales with the canvas along with the shapes.
     */
    public final Paint paint;

    public IconView(int tint, Context context, String kind) {
        super(context);
        context.getClass();
        kind.getClass();
        this.kind = kind;
        this.tint = tint;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint = paint;
    }

    /**
     * Points are flat x,y pairs, and the first pair starts the path. The array needs at least one
     * pair and an even length, or indexing runs past its end.
     */
    public static void drawPolyline(Canvas canvas, IconView iconView, float... points) {
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        canvas.drawPath(path, iconView.paint);
    }

    public final String getKind() {
        return this.kind;
    }

    public final int getTint() {
        return this.tint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        float scale;
        // When ma.h_2.a(kind, "shutter") holds, the icon scales to the view's smaller side instead
        // of display density. For a 108-pixel view the scale is 4, so the ring's outer edge
        // (radius 11 plus half of the 2-unit stroke, 12 units) sits 48 pixels from the center,
        // inside the 54-pixel half width.
        if (ma.h_2.a(this.kind, "shutter")) {
            scale = ((float) Math.min(getWidth(), getHeight())) / 27.0f;
        } else {
            scale = getResources().getDisplayMetrics().density;
        }
        canvas.scale(scale, scale);
        // Applied after scaling, so the shift is 12 grid units, not 12 pixels.
        canvas.translate(-12.0f, -12.0f);
        Paint paint = this.paint;
        paint.setColor(this.tint);
        // rotate_left is mirrored across the grid's vertical center line, so it reuses the rotate
        // drawing with the arrow pointing the other way.
        if (ma.h_2.a(this.kind, "rotate_left")) {
            canvas.scale(-1.0f, 1.0f, 12.0f, 12.0f);
        }
        String str = this.kind;
        switch (str) {
            case "adjust":
                // Three horizontal tracks at y 5, 12 and 19, each with a knob circle at a
                // different x.
                for (Number number : (List<Number>) collections.ListFactory.listOf(new Float[]{5.0f, 12.0f, 19.0f})) {
                    float lineY = number.floatValue();
                    drawPolyline(canvas, this, 3.0f, lineY, 21.0f, lineY);
                }
                canvas.drawCircle(9.0f, 5.0f, 2.0f, paint);
                canvas.drawCircle(16.0f, 12.0f, 2.0f, paint);
                canvas.drawCircle(9.0f, 19.0f, 2.0f, paint);
                break;
            case "filter":
                canvas.drawCircle(12.0f, 7.0f, 4.5f, paint);
                canvas.drawCircle(7.5f, 15.0f, 4.5f, paint);
                canvas.drawCircle(16.5f, 15.0f, 4.5f, paint);
                break;
            case "rotate":
            case "rotate_left":
            case "rotate_right":
                // The arc lies on a circle of radius 7.5 around (12,12). It starts at -45 degrees
                // and sweeps 290, so it ends at 245 degrees, which is where the arrow head is
                // drawn.
                RectF rectF = new RectF(4.5f, 4.5f, 19.5f, 19.5f);
                double radians = Math.toRadians(245.0f);
                canvas.drawArc(rectF, -45.0f, 290.0f, false, paint);
                // Arrow head at the open end of the arc
                float tipX = ((float) Math.cos(radians)) * 7.5f + 12.0f;
                float tipY = ((float) Math.sin(radians)) * 7.5f + 12.0f;
                // (dirX, dirY) is the unit tangent to the circle at 245 degrees. The base point
                // lies 4 units back along it, and the two wings spread 2.8 units to either side.
                // Worked example: the tip is about (8.83, 5.20), dir is about (0.906, -0.423), and
                // the base is about (5.20, 6.89).
                float dirX = -((float) Math.sin(radians));
                float dirY = (float) Math.cos(radians);
                float baseX = tipX - dirX * 4.0f;
                float baseY = tipY - dirY * 4.0f;
                float offsetX = -dirY * 2.8f;
                float offsetY = dirX * 2.8f;
                // Two separate strokes meeting at the tip form an open V rather than a closed
                // triangle.
                drawPolyline(canvas, this, tipX, tipY, baseX + offsetX, baseY + offsetY);
                drawPolyline(canvas, this, tipX, tipY, baseX - offsetX, baseY - offsetY);
                break;
            case "pdf":
                drawPolyline(canvas, this, 6.0f, 2.0f, 15.0f, 2.0f, 20.0f, 7.0f, 20.0f, 22.0f, 4.0f, 22.0f, 4.0f, 2.0f, 6.0f, 2.0f);
                drawPolyline(canvas, this, 14.0f, 2.0f, 14.0f, 8.0f, 20.0f, 8.0f);
                drawPolyline(canvas, this, 8.0f, 13.0f, 16.0f, 13.0f);
                drawPolyline(canvas, this, 8.0f, 17.0f, 15.0f, 17.0f);
                break;
            case "auto":
                canvas.drawRoundRect(4.0f, 5.0f, 20.0f, 19.0f, 3.0f, 3.0f, paint);
                canvas.drawCircle(12.0f, 12.0f, 4.0f, paint);
                drawPolyline(canvas, this, 8.0f, 3.0f, 16.0f, 3.0f);
                break;
            case "back":
                drawPolyline(canvas, this, 14.0f, 5.0f, 7.0f, 12.0f, 14.0f, 19.0f);
                drawPolyline(canvas, this, 7.0f, 12.0f, 21.0f, 12.0f);
                break;
            case "crop":
                drawPolyline(canvas, this, 6.0f, 2.0f, 6.0f, 18.0f, 22.0f, 18.0f);
                drawPolyline(canvas, this, 2.0f, 6.0f, 18.0f, 6.0f, 18.0f, 22.0f);
                break;
            case "more":
                // Three dots of radius 1 along y 12.
                for (Number number2 : (List<Number>) collections.ListFactory.listOf(new Float[]{5.0f, 12.0f, 19.0f})) {
                    canvas.drawCircle(number2.floatValue(), 12.0f, 1.0f, paint);
                }
                break;
            case "check":
                drawPolyline(canvas, this, 5.0f, 12.0f, 10.0f, 17.0f, 20.0f, 6.0f);
                break;
            case "close":
                drawPolyline(canvas, this, 6.0f, 6.0f, 18.0f, 18.0f);
                drawPolyline(canvas, this, 18.0f, 6.0f, 6.0f, 18.0f);
                break;
            case "flash":
                drawPolyline(canvas, this, 13.0f, 2.0f, 6.0f, 13.0f, 12.0f, 13.0f, 11.0f, 22.0f, 19.0f, 9.0f, 13.0f, 9.0f, 13.0f, 2.0f);
                break;
            case "image":
                canvas.drawRoundRect(3.0f, 3.0f, 21.0f, 21.0f, 2.0f, 2.0f, paint);
                canvas.drawCircle(8.0f, 8.0f, 1.5f, paint);
                drawPolyline(canvas, this, 4.0f, 18.0f, 10.0f, 12.0f, 14.0f, 16.0f, 17.0f, 13.0f, 21.0f, 17.0f);
                break;
            case "shutter":
                // The shared paint is switched to a thicker stroke and then to fill for the inner
                // disc. Both settings are set back to the constructor values afterwards, because
                // later draws use the same paint.
                paint.setStrokeWidth(2.0f);
                canvas.drawCircle(12.0f, 12.0f, 11.0f, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(12.0f, 12.0f, 8.8f, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1.6f);
                break;
            default:
                break;
        }
        // Undoes the translate, scale and mirror, so the view's own drawing state is left as it
        // was found.
        canvas.restore();
    }

    public final void setKind(String str) {
        str.getClass();
        this.kind = str;
    }

    public final void setTint(int tint) {
        this.tint = tint;
    }
}
