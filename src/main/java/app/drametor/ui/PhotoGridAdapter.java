/*
 * Binds each photo in owner.photos to a grid cell made of a thumbnail and a badge. The badge shows
 * the photo's 1-based position in the selection, or a circle when the photo is not selected. The
 * adapter reuses a cell when the grid passes back a FrameLayout and builds a new one otherwise.
 * Thumbnails come from owner.bitmapCache. On a miss, a ThumbnailLoadTask is queued on
 * owner.decodeExecutor with the picker's load generation and cancel signal as they are at bind
 * time.
 */
package app.drametor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.textdata.SelectionLimit;

import java.util.LinkedHashSet;

/**
 * Adapter over owner.photos. Each cell is a FrameLayout with the thumbnail ImageView at child 0
 * and the selection badge TextView at child 1. Both getView and PhotoGridView.dispatchTouchEvent
 * depend on that child order.
 */
public final class PhotoGridAdapter extends BaseAdapter {

    public final PhotoPickerView owner;
    public final Context context;

    public PhotoGridAdapter(Context context, PhotoPickerView owner) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return owner.photos.size();
    }

    @Override
    public final Object getItem(int position) {
        return owner.photos.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the photo ids. The stable-id claim below relies on this, and the badge tag and
        // the selection set use the same Long ids.
        long itemId = ((Photo) owner.photos.get(position)).id;
        return itemId;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        parent.getClass();
        FrameLayout frame;
        if (convertView instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) convertView;
            frame = frameLayout;
        } else {
            frame = null;
        }
        FrameLayout frame2;
        if (frame != null) {
            frame2 = frame;
        } else {
            // A cell is built only when no reusable FrameLayout is passed in. Child 0 is a
            // centre-cropped image that fills the cell. Child 1 is a 48dp badge anchored top-end,
            // since gravity 8388661 is Gravity.TOP | Gravity.END.
            frame2 = new FrameLayout(context);
            Context context = this.context;
            PhotoPickerView owner = this.owner;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(owner.theme.accent);
            frame2.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            TextView textView = new TextView(context);
            textView.setTextSize(14.0f);
            textView.setGravity(17);
            textView.setTextColor(owner.theme.ink);
            textView.setIncludeFontPadding(false);
            int dp = owner.dp(48);
            int dp2 = owner.dp(48);
            frame2.addView(textView, new FrameLayout.LayoutParams(dp, dp2, 8388661));
        }
        Photo photo = (Photo) owner.photos.get(position);
        View childAt = frame2.getChildAt(0);
        childAt.getClass();
        ImageView imageView2 = (ImageView) childAt;
        View childAt2 = frame2.getChildAt(1);
        childAt2.getClass();
        TextView textView2 = (TextView) childAt2;
        frame2.setContentDescription("照片 ".concat(photo.name));
        // These are reset on every bind because a reused cell keeps the listener, clickability and
        // focusability set for its previous photo. The cell itself takes no clicks.
        frame2.setOnClickListener(null);
        frame2.setClickable(false);
        frame2.setFocusable(false);
        frame2.setImportantForAccessibility(1);
        textView2.setFocusable(false);
        textView2.setImportantForAccessibility(1);
        // PhotoGridView reads this id on touch-up to decide which photo to toggle.
        textView2.setTag(Long.valueOf(photo.id));
        // Row height is a third of the grid width after subtracting dp(14), with dp(88) as the
        // floor. For example, width 720 px with dp(14) = 42 and dp(88) = 264 gives (720 − 42) / 3
        // = 226, which is raised to 264. Before the grid is laid out its width is 0, so the floor
        // applies.
        int columnWidth = (owner.grid.getWidth() - owner.dp(14)) / 3;
        int minHeight = owner.dp(88);
        int coerceAtLeast = columnWidth < minHeight ? minHeight : columnWidth;
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, coerceAtLeast);
        frame2.setLayoutParams(layoutParams);
        SelectionLimit selection = owner.selection;
        // The badge number is the photo's 1-based position in the LinkedHashSet's iteration order,
        // which is insertion order. A result of 0 means the photo is not selected. The set is
        // turned into a list on every bind.
        int indexOf = collections.IterableOps.toList((LinkedHashSet) selection.selected).indexOf(Long.valueOf(photo.id)) + 1;
        textView2.setText(indexOf > 0 ? String.valueOf(indexOf) : "○");
        // Selected badges use the theme's secondary color and unselected ones a fixed color. The
        // ripple is inset by dp(12) on every side of the badge.
        RippleDrawable rippleBackground = Theme.rippleBackground(indexOf > 0 ? owner.theme.secondary : 1711276032, owner.dp(12));
        int dp3 = owner.dp(12);
        textView2.setBackground(new InsetDrawable(rippleBackground, dp3));
        String str = photo.name;
        String str2 = indexOf > 0 ? "取消选择 " + str + "，顺序 " + indexOf : "选择 ".concat(str);
        textView2.setContentDescription(str2);
        textView2.setOnClickListener(new ScanClickListener(owner, photo, 5));
        imageView2.setContentDescription("预览 ".concat(photo.name));
        imageView2.setOnClickListener(null);
        imageView2.setClickable(false);
        String uri = photo.toUri().toString();
        uri.getClass();
        // The tag is rewritten on every bind, so a reused image view always carries the uri of the
        // photo it is now bound to.
        imageView2.setTag(uri);
        // This is set even on a cache miss, so a null clears the previous photo's bitmap from a
        // reused cell.
        imageView2.setImageBitmap((Bitmap) owner.bitmapCache.get(uri));
        if (owner.bitmapCache.get(uri) == null) {
            int generation = owner.loadGeneration;
            CancellationSignal cancelSignal = owner.cancelSignal;
            owner.decodeExecutor.execute(new app.drametor.ui.ThumbnailLoadTask(owner, generation, photo, cancelSignal, uri, imageView2));
        }
        return frame2;
    }
}
