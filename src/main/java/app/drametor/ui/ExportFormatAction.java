/*
 * Runs when a processing button is pressed: the branch sets the activity's asPdf flag, then calls
 * startProcessing with the stored layout. The text branch first checks the page count and may stop
 * with a toast instead. Every normal return is Unit.
 */
package app.drametor.ui;

import android.widget.LinearLayout;

import com.peldario.app.drametor.DrameTorActivity;

/**
 * Action bound to a processing button. Branch 0 produces PDF output, and any other branch value
 * extracts text.
 */
public final class ExportFormatAction implements functions.Function0 {
    public final int branch;
    public final DrameTorActivity activity;
    public final LinearLayout layout;

    public ExportFormatAction(DrameTorActivity drameTorActivity, LinearLayout linearLayout, int branch) {
        this.branch = branch;
        this.activity = drameTorActivity;
        this.layout = linearLayout;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DrameTorActivity drameTorActivity = this.activity;
        LinearLayout linearLayout = this.layout;
        switch (this.branch) {
            case 0:
                // asPdf is set before startProcessing runs, because only the layout is passed to
                // that call.
                drameTorActivity.asPdf = true;
                drameTorActivity.startProcessing(linearLayout);
                return unit;
            default:
                ScanSessionStore scanSessionStore = drameTorActivity.store;
                if (scanSessionStore == null) {
                    ma.h_2.c("store");
                    // throw null raises a NullPointerException, so processing never starts without
                    // a store.
                    throw null;
                } else if (scanSessionStore.pages.size() > drameTorActivity.maxPages) {
                    drameTorActivity.showToast("提取文字最多 " + drameTorActivity.maxPages + " 页，请返回整理文档移除多余页面");
                    return unit;
                } else {
                    // Cleared explicitly because the flag lives on the activity, and an earlier
                    // PDF press may have left it true.
                    drameTorActivity.asPdf = false;
                    drameTorActivity.startProcessing(linearLayout);
                    return unit;
                }
        }
    }
}
