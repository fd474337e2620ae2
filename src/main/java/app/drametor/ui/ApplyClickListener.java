/*
 * Dialog click handler that applies the edit stored under key from one source page to a set of
 * selected pages through BatchEditor. It first commits any open edit, then runs the batch, drops
 * the cached per-page edit state for every page the batch changed, stores the batch on the
 * activity and shows an undo bar; any failure is wrapped and shown as an error instead.
 */
package app.drametor.ui;

import android.content.DialogInterface;

import com.peldario.app.drametor.DrameTorActivity;

import app.camerax.pigeon.BatchEditor;

import java.util.Set;

public final class ApplyClickListener implements DialogInterface.OnClickListener {
    public final DrameTorActivity activity; public final String key;
    public final ScanPage page; public final Set selectedPages;

    public ApplyClickListener(DrameTorActivity a,String key,ScanPage page,Set sel){
        activity=a;this.key=key;this.page=page;selectedPages=sel;
    }

    @Override public final void onClick(DialogInterface dialog,int which) {
        String key=this.key; ScanPage page=this.page; Set selectedPages=this.selectedPages;
        DrameTorActivity activity=this.activity;

        // ── Apply edit state ──
        String sourcePageId=page.pageId;
        EditSequence batch;
        // The selection is turned into its own set before the batch runs, and the undo bar reports
        // its size rather than the count of batch.targets.
        Set selected=collections.IterableOps.toSet(selectedPages);
        // If committing the open edit fails, the click returns before anything is applied, so the
        // batch never starts from an uncommitted edit.
        if(!activity.commitPendingEdit())return;
        try{
            batch=BatchEditor.applyToMatching(activity.store.pages,sourcePageId,key,selected,activity.undoCounts,
                    new ScannerActionTask(activity,1));
            // Edit state is keyed as pageId + ":" + key, so each changed page loses only its entry
            // for this edit key.
            for(int i=0;i<batch.targets.size();i++)
                activity.pageEditStates.remove(((ScanPage)batch.targets.get(i)).pageId+":"+key);
            // Set only after the cleanup loop, so a failure in the batch or the loop leaves
            // pendingBatch and the undo bar untouched.
            activity.pendingBatch=batch;
            activity.showUndoBar("已应用到 "+selected.size()+" 页",7L,true);
        }catch(Exception e){
            activity.showError(new IllegalStateException("批量应用未完成，目标页面已恢复。请重试。",e));
        }
    }
}
