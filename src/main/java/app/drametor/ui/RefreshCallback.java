package app.drametor.ui;

import com.peldario.app.drametor.DrameTorActivity;

import app.task.ActionTask;

import app.util.NoValue;

/**
 * ActionTask that ends the crop edit with forceRefresh and returns the NoValue marker.
 */
public final class RefreshCallback implements ActionTask {
    public final DrameTorActivity activity;
    public final boolean forceRefresh;

    public RefreshCallback(DrameTorActivity drameTorActivity, boolean forceRefresh) {
        this.activity = drameTorActivity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object onResult() {
        int token = DrameTorActivity.initToken;
        this.activity.finishCropEdit(this.forceRefresh);
        return NoValue.INSTANCE;
    }
}
