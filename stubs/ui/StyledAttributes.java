// Stands in for AppCompat's TintTypedArray: a view's styled attributes, read and then recycled.
package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Reads the array directly, where AppCompat resolves resource ids through AppCompatResources.
     */
    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public void recycle() {
        array.recycle();
    }
}
