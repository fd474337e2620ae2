/*
 * Turns a tap on an album grid cell into a full-screen photo viewer built inside the same
 * PhotoPickerView. The listener finds the tapped photo, records its position in currentIndex, and
 * hides every existing child. It then builds a vertical column holding a top bar (back icon,
 * counter text, select toggle), a SwipePagerView and a hint line. Each new view is stored on the
 * picker as sessionView, counterView, selectView, pager or errorView, and bindSlots runs last,
 * once all of them exist.
 */
package app.drametor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import audio.player.CallbackAdapter;
import collections.ListOps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final PhotoPickerView album;

    public AlbumItemClickListener(PhotoPickerView picker) {
        this.album = picker;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        PhotoPickerView picker = this.album;
        ArrayList photos = picker.photos;
        // getOrNull returns null for a position outside the list, so a stale or out-of-range tap
        // is ignored before any picker state changes.
        Photo photo = (Photo) ListOps.getOrNull(index, photos);
        if (photo == null) {
            return;
        }
        // resetSession runs before currentIndex is written; indexOf then gives the photo's
        // position, and a negative result stops here with no viewer built.
        picker.resetSession();
        int indexOf = photos.indexOf(photo);
        picker.currentIndex = indexOf;
        if (indexOf < 0) {
            return;
        }
        // Hide the grid and build the full-screen viewer in its place
        int childCount = picker.getChildCount();
        // Children are set GONE (8) rather than removed, so they stay attached to the picker while
        // the viewer takes their place.
        for (int i = 0; i < childCount; i++) {
            picker.getChildAt(i).setVisibility(8);
        }
        // This column is stored as sessionView, which ListUpdater checks to decide whether to
        // rebind slots after more photos load.
        LinearLayout linearLayout = new LinearLayout(picker.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(-15394794);
        linearLayout.setContentDescription("相册全屏照片查看");
        picker.sessionView = linearLayout;
        LinearLayout linearLayout2 = new LinearLayout(picker.getContext());
        linearLayout2.setGravity(16);
        linearLayout2.setPadding(picker.dp(8), 0, picker.dp(8), 0);
        // The back icon is wired to ViewClickListener kind 2.
        IconView iconView = new IconView(-723212, Objects.requireNonNull(picker.getContext()), "back");
        iconView.setContentDescription("返回相册网格");
        iconView.setFocusable(true);
        iconView.setOnClickListener(new ViewClickListener(picker, 2));
        linearLayout2.addView(iconView, new LinearLayout.LayoutParams(picker.dp(48), picker.dp(56)));
        // The counter starts empty and takes the remaining width (weight 1) between the 48dp back
        // icon and the 56dp select button.
        TextView createTextView = picker.createTextView(15, "");
        createTextView.setTextColor(-723212);
        createTextView.setGravity(17);
        createTextView.setContentDescription("照片序号");
        picker.counterView = createTextView;
        linearLayout2.addView(createTextView, new LinearLayout.LayoutParams(0, picker.dp(56), 1.0f));
        // The select toggle uses the theme accent colour, is wired to ViewClickListener kind 3 and
        // is kept as selectView.
        TextView createTextView2 = picker.createTextView(17, "");
        createTextView2.setTextColor(picker.theme.accent);
        createTextView2.setGravity(17);
        createTextView2.setFocusable(true);
        createTextView2.setOnClickListener(new ViewClickListener(picker, 3));
        picker.selectView = createTextView2;
        linearLayout2.addView(createTextView2, new LinearLayout.LayoutParams(picker.dp(56), picker.dp(56)));
        linearLayout.addView(linearLayout2);
        SwipePagerView swipePagerView = new SwipePagerView(Objects.requireNonNull(picker.getContext()));
        picker.pager = swipePagerView;
        // Zoom is enabled on every pager slot, not only the visible one, so a neighbouring photo
        // swiped into view can also be zoomed.
        Iterator it = swipePagerView.getSlots().iterator();
        while (it.hasNext()) {
            ((CropView) it.next()).setZoomEnabled(true);
        }
        // Only the current slot requests detail; AlbumCallable kind 0 then loads the full bitmap
        // for currentIndex, unless currentId already matches.
        swipePagerView.getCurrent().setOnDetailNeeded(new AlbumCallable(picker, 0));
        swipePagerView.setOnSettled(new CallbackAdapter(picker, 13));
        // A height of 0 with weight 1 lets the pager fill whatever space the bar and the hint line
        // leave.
        linearLayout.addView(swipePagerView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        TextView createTextView3 = picker.createTextView(12, "双指或双击放大 · 左右滑动切换");
        createTextView3.setTextColor(-3813688);
        createTextView3.setGravity(17);
        createTextView3.setPadding(picker.dp(12), picker.dp(8), picker.dp(12), picker.dp(8));
        picker.errorView = createTextView3;
        linearLayout.addView(createTextView3, new LinearLayout.LayoutParams(-1, -2));
        picker.addView(linearLayout, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        // bindSlots must come after pager, counterView, selectView and errorView are all assigned.
        picker.bindSlots();
    }
}
