package app.textdata;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** Kind 0 and 1: fills a MIME-type map, giving each MIME type of a set the same profile list. */
public final class SelectionLimit {
    public final int kind;
    public final Object target;

    /** The picker's role: the picked photo ids, in pick order, and how many may be picked. */
    public final LinkedHashSet<Long> selected = new LinkedHashSet<>();
    public final int limit;

    public SelectionLimit(int limit, int mask) {
        this.kind = 0;
        this.target = null;
        this.limit = limit;
    }

    public SelectionLimit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.limit = 0;
    }

    public void put(Collection mimeTypes, List profiles) {
        Map map = (Map) target;
        for (Object mime : mimeTypes) {
            map.put(mime, profiles);
        }
    }
}
