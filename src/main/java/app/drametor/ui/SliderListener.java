/*
 * Turns slider moves into a value for the edit field chosen by mode.a. It then rebinds the adjust
 * controls and schedules a crop preview. Releasing the slider commits the pending edit through the
 * activity.
 */
package app.drametor.ui;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.List;

public final class SliderListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final ma.IntRef mode;
    public final ScanPage page;
    public final DrameTorActivity activity;
    public final SeekBar seekBar;
    public final TextView valueLabel;
    public final List options;
    public final TextView titleLabel;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

    public SliderListener(LinearLayout linearLayout, LinearLayout linearLayout2, SeekBar seekBar, TextView textView, TextView textView2, DrameTorActivity drameTorActivity, List list, ma.IntRef mode, ScanPage pageRecord) {
        this.mode = mode;
        this.page = pageRecord;
        this.activity = drameTorActivity;
        this.seekBar = seekBar;
        this.valueLabel = textView;
        this.options = list;
        this.titleLabel = textView2;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float value;
        // Changes that do not come from the user are ignored, so setting progress from code writes
        // no edit.
        if (fromUser) {
            ma.IntRef mode = this.mode;
            int index = mode.a;
            // Modes 0 to 2 use a signed mapping, progress/50 - 1, so progress 75 gives 0.5 and 0
            // gives -1. Modes 3 and up use progress/100, so 40 gives 0.4. A negative mode gets the
            // signed mapping yet still falls through to sharpen.
            if (index >= 3) {
                value = ((float) progress) / 100.0f;
            } else {
                value = (((float) progress) / 50.0f) - 1.0f;
            }
            ScanPage pageRecord = this.page;
            // Index 5 and any higher index all write sharpen.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                pageRecord.edits.sharpen = value;
                            } else {
                                pageRecord.edits.background = value;
                            }
                        } else {
                            pageRecord.edits.shadow = value;
                        }
                    } else {
                        pageRecord.edits.whiteBalance = value;
                    }
                } else {
                    pageRecord.edits.contrast = value;
                }
            } else {
                pageRecord.edits.brightness = value;
            }
            DrameTorActivity drameTorActivity = this.activity;
            // Rebinding after each write keeps the title, value label and option rows in step with
            // the stored edit.
            DrameTorActivity.bindAdjustControls(this.firstRow, this.secondRow, this.seekBar, this.valueLabel, this.titleLabel, drameTorActivity, this.options, mode, pageRecord);
            drameTorActivity.scheduleCropPreview(pageRecord);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only the end of a drag commits; the moves before it only update the edit and schedule a
        // preview.
        this.activity.commitPendingEdit();
    }
}
