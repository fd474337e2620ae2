/*
 * Holds everything one select clause needs: its owning select instance, parameter, clause
 * functions, result processor, and whatever registration returned. The state field is filled after
 * construction, and dispose uses its runtime type to choose how to undo registration.
 */
package app.select;

import symbols.Symbol;
import symbols.Unregistrable;

import suspend.ProcessFunction;

import functions.ClauseFunction;

import coroutines.Disposable;

/**
 * select 子句的注册数据。
 *
 */
public final class SelectHandle {
    public final SelectInstance owner;
    public final Object param;
    public final ClauseFunction regFunc;
    public final ClauseFunction completeFunc;
    public final Object clauseObject;
    public final ProcessFunction processResult;
    public final ClauseFunction cancelFunc;

    /**
     * 注册结果：Unregistrable 或 Disposable
     */
    public Object state;

    /**
     * Stays -1 until assigned; dispose passes it to unregister together with the owner's key.
     */
    public int selectedIndex = -1;

    /**
     * clauseObject is accepted as a Symbol but stored as a plain Object.
     */
    public SelectHandle(SelectInstance owner, Object param, ClauseFunction regFunc, ClauseFunction completeFunc, Symbol clauseObject, ProcessFunction processResult, ClauseFunction cancelFunc) {
        this.owner = owner;
        this.param = param;
        this.regFunc = regFunc;
        this.completeFunc = completeFunc;
        this.clauseObject = clauseObject;
        this.processResult = processResult;
        this.cancelFunc = cancelFunc;
    }

    public void dispose() {
        Object state = this.state;

        // An Unregistrable state is unregistered by index and owner key; otherwise a Disposable is
        // disposed, and any other state, including null, is left untouched.
        if (state instanceof Unregistrable) {
            ((Unregistrable) state).unregister(selectedIndex, owner.key);
        } else {
            Disposable disposableHandle = state instanceof Disposable ? (Disposable) state : null;
            if(disposableHandle != null) {
                disposableHandle.dispose();
            }
        }
    }
}
