/*
 * Collects select clauses as [clause, block] pairs in registration order and answers a select from
 * them. The state field starts as UnselectedState and is reached through the STATE updater.
 */
package selects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** kotlinx SelectImplementation: clauses (f) then the select (c when no clause is chosen yet, else d). */
public final class SelectImplementation {
    /**
     * newUpdater finds the field by the name "state" and needs it volatile and of type Object;
     * renaming or retyping it makes class initialisation fail.
     */
    public static final AtomicReferenceFieldUpdater<SelectImplementation, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(SelectImplementation.class, Object.class, "state");

    public final Object context;
    public final List<Object[]> clauses = new ArrayList<>();
    public volatile Object state = new UnselectedState();

    public SelectImplementation(Object context) {
        this.context = context;
    }

    public void f(Object clause, Object block) {
        clauses.add(new Object[] {clause, block});
    }

    public Object c(ba.Continuation continuation) {
        return d(continuation);
    }

    /**
     * Returns Unit when no clause was added, else the clause object of the first pair; no block
     * runs and state is left as it is.
     */
    public Object d(ba.Continuation continuation) {
        return clauses.isEmpty() ? kotlin.Unit.INSTANCE : clauses.get(0)[0];
    }
}
