/*
 * On dialog dismissal, walks the stored list of CropView and Bitmap pairs, clearing each view's
 * image before recycling its bitmap.
 */
package app.drametor.ui;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.Pair;

public final class DismissRecycler
    implements DialogInterface.OnDismissListener {
    public final ArrayList items;

    public DismissRecycler(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ArrayList entries = this.items;
        int total = entries.size();
        int index = 0;
        while (index < total) {
            Object item = entries.get(index);
            index = index + 1;
            Pair<CropView, Bitmap> entry = (Pair) item;
            // The view is emptied first, so it no longer draws the bitmap recycled on the next
            // line.
            entry.getFirst().setImage(null, null, false, 0);
            entry.getSecond().recycle();
        }
    }
}
