package app.collections;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static final List EMPTY = Collections.EMPTY_LIST;

    private Lists() {
    }
}
