package buffer;

import java.util.ArrayDeque;

/** kotlin.collections.ArrayDeque as the processing queue uses it. */
public final class EventBuffer extends ArrayDeque<Object> {
    public int getCount() {
        return size();
    }
}
