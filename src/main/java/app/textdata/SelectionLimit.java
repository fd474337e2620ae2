package app.textdata;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Kind 0 and 1: fills a MIME-type map, giving each MIME type of a set the same profile list. */
public final class SelectionLimit {
    public final int kind;
    public final Object target;

    public SelectionLimit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void put(Collection mimeTypes, List profiles) {
        Map map = (Map) target;
        for (Object mime : mimeTypes) {
            map.put(mime, profiles);
        }
    }
}
