package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty set. */
public final class VoidSet extends AbstractSet {
    public static final VoidSet INSTANCE = new VoidSet();

    private VoidSet() {
    }

    @Override public Iterator iterator() { return Collections.emptyIterator(); }
    @Override public int size() { return 0; }
}
