/*
 * Runs one action on a single scan page, selected by kind. Kind 0 rotates the page inside the crop
 * editor, 1 opens the crop editor, and 2 opens it and shows a zoom hint. Kind 3 rotates the page
 * from the grid and saves, 4 marks the page as the pending upload target and opens the camera, and
 * any other kind asks for confirmation before deleting. The two-argument constructor always gives
 * kind 3.
 */
package app.drametor.ui;

import android.app.AlertDialog;

import action.ActionTask;
import kotlin.jvm.internal.Intrinsics;
import com.peldario.app.drametor.DrameTorActivity;
import app.camerax.pigeon.CropGeometry;
import kotlin.Unit;

public final class PageActionCallable implements ActionTask {
    public final int kind;
    public final ScanPage page;
    public final DrameTorActivity activity;

    public PageActionCallable(ScanPage page, DrameTorActivity scannerActivity) {
        this.kind = 3;
        this.page = page;
        this.activity = scannerActivity;
    }

    @Override
    // action.ActionTask
    public final Unit call() {
        switch (kind) {
            case 0:
                // The editor rotation runs only if commitPendingEdit succeeds, and it is committed
                // again after the quarter turn.
                if (this.activity.commitPendingEdit()) {
                    this.activity.currentTool = "rotate";
                    this.activity.currentPageState();
                    // rotation counts quarter turns modulo 4, so 3 + 1 wraps to 0.
                    page.rotation = (page.rotation + 1) % 4;
                    this.activity.commitPendingEdit();
                    CropView cropView = this.activity.editorView;
                    if (cropView != null) {
                        // The editor shows the original bitmap again with the page's corners and
                        // its new rotation; this is skipped when no editor view exists.
                        cropView.setImage(this.activity.originalBitmap, page.corners, true, page.rotation);
                    }
                    this.activity.updateActionButtons();
                }
                return Unit.INSTANCE;
            case 1:
                this.activity.openCropEditor(page);
                return Unit.INSTANCE;
            case 2:
                this.activity.openCropEditor(page);
                this.activity.showToast("双指或双击放大，拖动查看细节");
                return Unit.INSTANCE;
            case 3:
                // A deep copy is taken before rotating, so it can be restored if saving fails.
                ScanPage scanPageDeepCopy = CropGeometry.deepCopy(page);
                page.rotation = (page.rotation + 1) % 4;
                try {
                    ScanSessionStore store = this.activity.store;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    store.save();
                    CropGeometry.deepCopy(page);
                } catch (Exception e2) {
                    // Saving failed: restore the page's previous state
                    try {
                        CropGeometry.copyState(page, scanPageDeepCopy);
                        // After copyState puts the snapshot back into the same page object,
                        // rethrowing lands in the inner catch, which shows the error and returns
                        // without rebuilding the grid.
                        throw e2;
                    } catch (Exception e3) {
                        this.activity.showError(e3);
                        return Unit.INSTANCE;
                    }
                }
                try {
                    // The grid is refreshed only after a successful save; any failure here is
                    // shown rather than passed on.
                    this.activity.showPageGrid();
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    this.activity.showError(e);
                    return Unit.INSTANCE;
                }
            case 4:
                // pendingUploadId is set before the camera screen opens, so the capture is linked
                // to this page.
                this.activity.pendingUploadId = page.pageId;
                this.activity.showCameraScreen();
                return Unit.INSTANCE;
            default:
                // Only the positive button deletes, through ConfirmClickListener kind 1; the
                // negative button has no listener and just dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle("删除此页？").setMessage("仅移除本次扫描页面，不影响书架内容。").setNegativeButton("取消", null).setPositiveButton("删除", new ConfirmClickListener(this.activity, page, 1));
                this.activity.showStyledDialog(builder);
                return Unit.INSTANCE;
        }
    }

    public PageActionCallable(DrameTorActivity scannerActivity, ScanPage scanPage, int i) {
        this.kind = i;
        this.activity = scannerActivity;
        this.page = scanPage;
    }
}
