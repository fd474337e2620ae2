/*
 * Starts dragging a scan page on long press, labelling the clip "scan-page" and passing the page
 * id as local state, which DragListener uses to accept the drag and to find the page's position.
 */
package app.drametor.ui;

import android.content.ClipData;
import android.view.View;

public final class DragStartListener implements View.OnLongClickListener {

    public final ScanPage page;

    public DragStartListener(ScanPage scanPage) {
        this.page = scanPage;
    }

    @Override
    // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ClipData clipDataNewPlainText = ClipData.newPlainText("scan-page", this.page.pageId);
        view.startDragAndDrop(clipDataNewPlainText, new View.DragShadowBuilder(view), this.page.pageId, 0);
        // Returning true consumes the long press.
        return true;
    }
}
