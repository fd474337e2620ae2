/*
 * Runs off the main thread for one page of the crop dialog. It reads the size of the source page's
 * original image, checks the target page's corners against that size, decodes a sampled preview of
 * the source original, and posts a CropConfirmTask to the activity's main handler. When the check
 * or any load throws, it posts a TaskRunnable for the source page instead, so exactly one of the
 * two tasks is posted per run.
 */
package app.drametor.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import app.config.TaskRunnable;

import app.camerax.pigeon.BitmapLoader;
import app.camerax.pigeon.CropGeometry;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

// Background task: checks the target crop against the source image size,
// decodes a preview, then posts a confirmation task to the main thread.
public final class CropDetectTask implements Runnable {
    public final ScanPage page; public final ScanPage targetPage;
    public final DrameTorActivity activity; public final Ref.ObjectRef dialogHolder;
    public final ArrayList boxes; public final CropView overlayView;
    public final CheckBox checkBox; public final Set selectedPages;
    public final TextView label;

    public CropDetectTask(ScanPage page,ScanPage targetPage,DrameTorActivity activity,Ref.ObjectRef dialogHolder,
            ArrayList boxes,CropView overlayView,CheckBox checkBox,Set selectedPages,TextView label){
        this.page=page;this.targetPage=targetPage;this.activity=activity;this.dialogHolder=dialogHolder;
        this.boxes=boxes;this.overlayView=overlayView;this.checkBox=checkBox;this.selectedPages=selectedPages;this.label=label;
    }

    @Override public final void run() {
        // Both outcomes are posted through this handler, so the views passed in are only touched
        // by the posted tasks.
        Handler handler = activity.mainHandler;
        try{
            app.util.Pair size = BitmapLoader.readSize(page.originalUri);
            // A geometry failure throws into the catch below, so it takes the same path as a
            // failed read or decode.
            if(!CropGeometry.isValidQuad(targetPage.corners,((Number)size.first).intValue(),((Number)size.second).intValue())) throw new IllegalArgumentException("目标页裁剪范围过小或几何无效");
            // The preview is decoded from the source page's original, while the corners just
            // checked are the target page's.
            Bitmap original = BitmapLoader.decodeSampled(240,page.originalUri);
            // The target and source pages swap places here: targetPage fills CropConfirmTask's
            // page slot and page fills its targetPage slot.
            handler.post(new CropConfirmTask(dialogHolder,boxes,overlayView,original,targetPage,checkBox,activity,page,selectedPages,label));
        }catch(Exception e) {
            // Posted for any exception, including the geometry check above, and CropConfirmTask is
            // not posted in that case.
            handler.post(new TaskRunnable(checkBox,activity,page,16));
        }
    }
}
