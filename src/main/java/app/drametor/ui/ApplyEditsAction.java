/*
 * Callback that sets an adjust mode and then rebuilds a page's adjust controls. Each instance
 * captures the mode and every view it needs when it is constructed. Calling a() writes the mode
 * into model, passes that same model with the views, items and page to the activity's static
 * bindAdjustControls, and returns kotlin.Unit as Function0 expects.
 */
package app.drametor.ui;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.List;

/** Stores the chosen adjust mode and rebinds the scanner's adjust controls. */
public final class ApplyEditsAction implements functions.Function0 {
    public final ma.IntRef model;
    public final int mode;
    public final SeekBar seekBar;
    public final TextView valueView;
    public final List items;
    public final TextView labelView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ScanPage page;
    public final DrameTorActivity activity;

    public ApplyEditsAction(ma.IntRef intRef, int mode, SeekBar seekBar, TextView textView, List list, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, ScanPage scanPage, DrameTorActivity drameTorActivity) {
        this.model = intRef;
        this.mode = mode;
        this.seekBar = seekBar;
        this.valueView = textView;
        this.items = list;
        this.labelView = textView2;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.page = scanPage;
        this.activity = drameTorActivity;
    }

    @Override
    public final Object a() {
        // The mode is written first, so bindAdjustControls, which is handed model, runs after the
        // change.
        this.model.a = this.mode;
        DrameTorActivity.bindAdjustControls(this.leftPanel, this.rightPanel, this.seekBar, this.valueView, this.labelView, this.activity, this.items, this.model, this.page);
        return kotlin.Unit.INSTANCE;
    }
}
