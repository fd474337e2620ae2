/*
 * Sizes an image view so its height is the measured width times the square root of two, whatever
 * height the parent offers.
 */
package app.drametor.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class A4ImageView extends ImageView {
    public A4ImageView(Context context) {
        super(context);
    }

    // Height follows the A-series paper ratio (sqrt 2).
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (size * 1.4142135f);
        // A zero width would give zero height, so height never drops below 1. A width of 1000 px
        // gives a height of 1414 px.
        if (height < 1) {
            height = 1;
        }
        setMeasuredDimension(size, height);
    }
}
