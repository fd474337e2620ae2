/*
 * A deferred page reorder. When a() runs, mode 0 moves the page at index one place earlier through
 * movePage, and any other mode moves it one place later.
 */
package app.drametor.ui;

import com.peldario.app.drametor.DrameTorActivity;

public final class PageMoveTask implements functions.Function0 {
    public final int mode;
    public final DrameTorActivity activity;
    public final int index;

    public PageMoveTask(DrameTorActivity drameTorActivity, int index, int mode) {
        this.mode = mode;
        this.activity = drameTorActivity;
        this.index = index;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        DrameTorActivity drameTorActivity = this.activity;
        switch (mode) {
            case 0:
                drameTorActivity.movePage(index, index - 1);
                // Returns Unit only because Function0's a() must return an Object; the move itself
                // is the effect.
                return unit;
            default:
                drameTorActivity.movePage(index, index + 1);
                return unit;
        }
    }
}
