package ctx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A coroutine context: the elements (job, dispatcher, name) joined by plus, in order. */
public final class ContextElement {
    public final List elements;

    public ContextElement(List elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public ContextElement plus(Object element) {
        ArrayList joined = new ArrayList(elements);
        if (element instanceof ContextElement) {
            joined.addAll(((ContextElement) element).elements);
        } else {
            joined.add(element);
        }
        return new ContextElement(joined);
    }
}
