/*
 * Keeps a shared set of selected page ids in step with one page's checkbox. After each change it
 * refreshes the count text and summary from the whole set.
 */
package app.drametor.ui;

import kotlin.jvm.internal.Ref;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.Set;

public final class SelectionListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Set selected;
    public final ScanPage item;
    public final DrameTorActivity activity;
    public final TextView countView;
    public final Ref.ObjectRef summary;

    public SelectionListener(Set set, ScanPage pageRecord, DrameTorActivity drameTorActivity, TextView textView, Ref.ObjectRef summary) {
        this.selected = set;
        this.item = pageRecord;
        this.activity = drameTorActivity;
        this.countView = textView;
        this.summary = summary;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        compoundButton.getClass();
        Set set = this.selected;
        ScanPage pageRecord = this.item;
        if (checked) {
            // A Set ignores duplicates, so checking an already selected page does not count it
            // twice.
            set.add(pageRecord.pageId);
        } else {
            set.remove(pageRecord.pageId);
        }
        // The summary is recomputed from the complete set rather than adjusted by one, so
        // listeners on many pages stay consistent.
        DrameTorActivity.updateSelectionSummary(this.activity, this.countView, this.summary, set);
    }
}
