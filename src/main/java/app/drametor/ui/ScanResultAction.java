package app.drametor.ui;

import android.widget.LinearLayout;

import com.peldario.app.drametor.DrameTorActivity;
import kotlin.Unit;

import java.util.List;

public final class ScanResultAction implements la.a_2 {
    public final ScanPage page;
    public final int value;
    public final DrameTorActivity activity;
    public final LinearLayout container;
    public final List filters;

    public ScanResultAction(ScanPage page, int value, DrameTorActivity activity, LinearLayout container, List filters) {
        this.page = page;
        this.value = value;
        this.activity = activity;
        this.container = container;
        this.filters = filters;
    }

    /**
     * Sets the page's edit mode to value, commits any pending edit, rebuilds the filter buttons in
     * container and schedules a crop preview, in that order. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object a() {
        ScanPage scanPage = this.page;
        scanPage.edits.mode = this.value;
        DrameTorActivity drameTorActivity = this.activity;
        drameTorActivity.commitPendingEdit();
        DrameTorActivity.bindFilterButtons(this.container, scanPage, this.filters, drameTorActivity);
        drameTorActivity.scheduleCropPreview(scanPage);
        return Unit.INSTANCE;
    }
}
