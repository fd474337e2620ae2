/*
 * Main-thread step that finishes one preview row of the crop dialog once CropDetectTask has
 * decoded a bitmap. If the dialog held in dialogHolder is gone or hidden, it recycles the bitmap
 * and stops. Otherwise it appends the overlay and bitmap pair to the shared boxes list, draws the
 * bitmap with page's corners in the overlay, labels and enables the checkbox, and attaches a
 * SelectionListener that works on selectedPages. CropDetectTask passes its target page as page and
 * its source page as targetPage, so the corners drawn belong to the target and the number shown is
 * the source page's position.
 */
package app.drametor.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

// UI task posted back from CropDetectTask. Runs on the main thread.
public final class CropConfirmTask implements Runnable {
    public final Ref.ObjectRef dialogHolder; public final ArrayList boxes;
    public final CropView overlayView; public final Bitmap bitmap;
    public final ScanPage page; public final CheckBox checkBox;
    public final DrameTorActivity activity; public final ScanPage targetPage;
    public final Set selectedPages; public final TextView label;

    public CropConfirmTask(Ref.ObjectRef dialogHolder,ArrayList boxes,CropView overlayView,Bitmap bitmap,
            ScanPage page,CheckBox checkBox,DrameTorActivity activity,ScanPage targetPage,Set selectedPages,TextView label){
        this.dialogHolder=dialogHolder;this.boxes=boxes;this.overlayView=overlayView;this.bitmap=bitmap;
        this.page=page;this.checkBox=checkBox;this.activity=activity;this.targetPage=targetPage;
        this.selectedPages=selectedPages;this.label=label;
    }

    @Override public final void run() {
        Bitmap bitmap=this.bitmap; ScanPage page=this.page; ScanPage targetPage=this.targetPage;
        CropView overlayView=this.overlayView; ArrayList boxes=this.boxes;
        CheckBox checkBox=this.checkBox;
        DrameTorActivity activity=this.activity;
        Ref.ObjectRef dialogHolder=this.dialogHolder;
        AlertDialog dialog=(AlertDialog)dialogHolder.element;
        // The dialog may have been dismissed while the preview was decoding; this task is then the
        // bitmap's only holder, so it recycles it here.
        if(dialog==null||!dialog.isShowing()){bitmap.recycle();return;}
        // The pair goes into the list shared with the dialog's other rows; this task only appends
        // to it.
        final Pair box=new Pair(overlayView,bitmap); boxes.add(box);
        overlayView.setImage(bitmap,page.corners,false,0);
        // The number is one-based; the page at index 2 is shown as 3, and a page no longer in the
        // store gives indexOf -1 and shows as 0.
        int number=activity.store.pages.indexOf(targetPage)+1;
        // The checkbox becomes usable only after the preview is in place, so a row cannot be
        // confirmed before its image is shown.
        checkBox.setText("第 "+number+" 页 · 确认此裁剪范围"); checkBox.setEnabled(true);
        checkBox.setOnCheckedChangeListener(new SelectionListener(selectedPages,targetPage,activity,label,dialogHolder));
    }
}
