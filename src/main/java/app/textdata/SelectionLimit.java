package app.textdata;

import java.util.LinkedHashSet;

/** The picked photo ids, in pick order, and how many may be picked. */
public final class SelectionLimit {
    public final LinkedHashSet<Long> selected = new LinkedHashSet<>();
    public final int limit;

    public SelectionLimit(int limit, int mask) {
        this.limit = limit;
    }
}
