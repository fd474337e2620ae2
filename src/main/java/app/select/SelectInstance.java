package app.select;

import java.util.ArrayList;

import continuation.Continuation;

import singletons.CoroutineSingletons;

/**
 * One select: each registered clause runs its registration, and a clause that is (or becomes)
 * ready calls trySelect. The first clause selected wins; doSelect gives its processed result, or
 * suspends until a clause is selected.
 */
public final class SelectInstance {
    public final Object key;
    public final ArrayList<SelectHandle> clauses = new ArrayList<>();
    public Object state = SelectStates.STATE_REG;
    public Object internalResult = SelectStates.NO_RESULT;
    private Continuation waiter;

    public SelectInstance(Object key) {
        this.key = key;
    }

    /** Adds a clause and runs its registration, which may select it at once. */
    public void register(SelectHandle clause) {
        synchronized (this) {
            if (state != SelectStates.STATE_REG) {
                return;
            }
            clauses.add(clause);
        }
        clause.regFunc.invoke(clause.clauseObject, this, clause.param);
    }

    public SelectResult trySelectDetailed(Object clauseObject, Object result) {
        Continuation resume;
        synchronized (this) {
            if (state == SelectStates.STATE_CANCELLED) {
                return SelectResult.CANCELLED;
            }
            if (state != SelectStates.STATE_REG) {
                return SelectResult.ALREADY_SELECTED;
            }
            SelectHandle selected = null;
            for (SelectHandle clause : clauses) {
                if (clause.clauseObject == clauseObject) {
                    selected = clause;
                    break;
                }
            }
            if (selected == null) {
                return SelectResult.REREGISTER;
            }
            state = selected;
            internalResult = result;
            resume = waiter;
            waiter = null;
        }
        if (resume != null) {
            resume.resumeWith(result);
        }
        return SelectResult.SUCCESSFUL;
    }

    public boolean trySelect(Object clauseObject, Object result) {
        return trySelectDetailed(clauseObject, result) == SelectResult.SUCCESSFUL;
    }

    /**
     * Completes with the selected clause: the other clauses are disposed, the raw result is
     * processed and handed to the clause's block. Suspends while no clause is selected.
     */
    public Object doSelect(SelectContinuation continuation) {
        SelectHandle selected;
        synchronized (this) {
            if (!(state instanceof SelectHandle)) {
                waiter = continuation;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            selected = (SelectHandle) state;
            state = SelectStates.STATE_COMPLETED;
        }
        for (int i = 0; i < clauses.size(); i++) {
            SelectHandle clause = clauses.get(i);
            if (clause != selected) {
                clause.selectedIndex = i;
                clause.dispose();
            }
        }
        Object processed = selected.processResult.invoke(selected.clauseObject, selected.param, internalResult);
        return selected.completeFunc.invoke(selected.clauseObject, this, processed);
    }
}
