/*
 * Handles drag events on one page slot of the scan grid to reorder pages. The slot accepts only
 * drags whose clip label is "scan-page" and dims itself while a drag hovers over it. On drop it
 * finds the dragged page (by the id DragStartListener put in local state) and this slot's page in
 * the activity's store. It then moves the dragged page to the target position, saves the store and
 * rebuilds the grid.
 */
package app.drametor.ui;

import android.content.ClipDescription;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.peldario.app.drametor.DrameTorActivity;

import java.util.Iterator;

public final class DragListener implements View.OnDragListener {

    public final LinearLayout slot;
    public final DrameTorActivity activity;
    public final ScanPage page;

    public DragListener(LinearLayout linearLayout, DrameTorActivity scannerActivity, ScanPage scanPage) {
        this.slot = linearLayout;
        this.activity = scannerActivity;
        this.page = scanPage;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            // ACTION_DRAG_STARTED: returning false for any other label means this slot gets no
            // further events for that drag.
            case 1:
                ClipDescription clipDescription = event.getClipDescription();
                return Intrinsics.areEqual(clipDescription != null ? clipDescription.getLabel() : null, "scan-page");
            case 2:
            default:
                // ACTION_DRAG_LOCATION and unknown actions are accepted without effect.
                return true;
            case 3:
                DrameTorActivity scannerActivity = this.activity;
                ScanSessionStore store1 = scannerActivity.store;
                if (store1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // Position of the dragged page
                Iterator it = store1.pages.iterator();
                int draggedIndex = 0;
                int targetIndex = -1;
                while (true) {
                    if (!it.hasNext()) {
                        // If no page matches the dragged id, draggedIndex becomes -1 and the move
                        // is skipped.
                        draggedIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ScanPage) it.next()).pageId, event.getLocalState())) {
                        break;
                    }
                    draggedIndex++;
                }
                ScanSessionStore store = this.activity.store;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // Position of the page it was dropped on
                Iterator it2 = store.pages.iterator();
                int position = 0;
                while (true) {
                    if (it2.hasNext()) {
                        if (Intrinsics.areEqual(((ScanPage) it2.next()).pageId, this.page.pageId)) {
                            targetIndex = position;
                            break;
                        }
                        position++;
                    } else {
                        break;
                    }
                }
                // Example: pages [A,B,C,D], drag A onto C: remove(0) gives [B,C,D] and add(2, A)
                // gives [B,C,A,D], so a forward move lands after the target; drag D onto B:
                // remove(3) then add(1) gives [A,D,B,C], so a backward move lands before it.
                if (draggedIndex >= 0 && targetIndex >= 0 && draggedIndex != targetIndex) {
                    ScanSessionStore store2 = this.activity.store;
                    if (store2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    // targetIndex was found before the removal and is used unchanged afterwards,
                    // which produces the placement described above.
                    ScanPage movedPage = (ScanPage) store2.pages.remove(draggedIndex);
                    ScanSessionStore store3 = this.activity.store;
                    if (store3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    store3.pages.add(targetIndex, movedPage);
                    ScanSessionStore store4 = this.activity.store;
                    if (store4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    // The store is saved before the grid is rebuilt, and the move is logged with
                    // both positions.
                    store4.save();
                    Log.i("ReadFlowDrameTor", "reordered from=" + draggedIndex + " to=" + targetIndex);
                    this.activity.showPageGrid();
                }
                // A drop is always reported as handled, even when nothing moved.
                return true;
            case 4:
            // Drag ended or exited: the slot's full opacity is restored.
            case 6:
                this.slot.setAlpha(1.0f);
                return true;
            case 5:
                // Drag entered: the slot is dimmed to mark it as the drop target.
                this.slot.setAlpha(0.55f);
                return true;
        }
    }
}
