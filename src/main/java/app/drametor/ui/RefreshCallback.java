/*
 * Wraps a call to finishCropEdit with a preset flag so it can be passed around as an ActionTask,
 * such as the payload ConfirmClickListener runs under action 0.
 */
package app.drametor.ui;

import com.peldario.app.drametor.DrameTorActivity;

import action.ActionTask;

import kotlin.Unit;

/**
 * ActionTask that ends the crop edit with forceRefresh and returns Unit.
 */
public final class RefreshCallback implements ActionTask {
    public final DrameTorActivity activity;
    public final boolean forceRefresh;

    public RefreshCallback(DrameTorActivity drameTorActivity, boolean forceRefresh) {
        this.activity = drameTorActivity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object call() {
        this.activity.finishCropEdit(this.forceRefresh);
        return Unit.INSTANCE;
    }
}
