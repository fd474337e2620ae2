package support;

import java.util.Collections;

import ctx.ContextElement;

/** CoroutineContext.plus: joins two context elements (or contexts) into one context. */
public abstract class Contexts {
    public static ContextElement plus(Object first, Object second) {
        ContextElement start = first instanceof ContextElement
                ? (ContextElement) first
                : new ContextElement(Collections.singletonList(first));
        return start.plus(second);
    }
}
