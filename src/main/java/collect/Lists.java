package collect;

import java.util.Collections;
import java.util.List;

public abstract class Lists {
    /** The empty list. */
    public static final List EMPTY = Collections.emptyList();
}
