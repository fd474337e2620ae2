/*
 * Keeps deep-copied snapshots of one live page for the operation named by label, and index marks
 * the snapshot that matches the page now. The action passed to recordChange runs only when the
 * page differs from that snapshot for this operation. Once it succeeds, any snapshots past index
 * are dropped and a fresh copy is appended.
 */
package app.drametor.ui;

import java.util.ArrayList;

import app.camerax.pigeon.CropGeometry;

import kotlin.collections.CollectionsKt;

// Undo history of a page's state for one operation, capped at 48 snapshots.
public final class PageHistory {
    public final ArrayList pages;
    public int index = 0;
    public final ScanPage page;
    public final String label;

    public PageHistory(ScanPage page, String label) {
        this.label = label;
        this.page = page;
        // The history starts with one snapshot of the initial state, so index 0 is valid before
        // any change.
        this.pages = CollectionsKt.arrayListOf(new ScanPage[]{CropGeometry.deepCopy(page)});
    }

    public final boolean recordChange(ScannerActionTask action) {
        ScanPage current = (ScanPage) pages.get(index);
        ScanPage page = this.page;
        String label = this.label;
        if (CropGeometry.isSameForOperation(page, current, label)) {
            return false;
        }
        try {
            action.invoke();
        } catch (Exception e) {
            // On failure, the live page and the current snapshot go to copyForOperation and the
            // error is rethrown, so the history is left unchanged.
            CropGeometry.copyForOperation(page, (ScanPage) pages.get(index), label);
            throw e;
        }
        // Drop the snapshots after the current position before adding the new one.
        while (CollectionsKt.getLastIndex(pages) > index) {
            pages.remove(pages.size() - 1);
        }
        pages.add(CropGeometry.deepCopy(page));
        index++;
        // For example, with 49 entries and index 48, the oldest is removed and index becomes 47,
        // which is still the last entry.
        if (pages.size() > 48) {
            pages.remove(0);
            index--;
        }
        return true;
    }
}
