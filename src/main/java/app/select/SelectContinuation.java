/*
 * Continuation frame that stores the resumed result and re-enters SelectInstance.doSelect with
 * itself.
 */
package app.select;

import suspend.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {
    public SelectInstance owner;
    public Object result;
    public int label;

    public final SelectInstance selectOwner;

    public SelectContinuation(SelectInstance selectOwner, ContinuationImpl completion) {
        super(completion);
        this.selectOwner = selectOwner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry, the Kotlin continuation convention for
        // marking a frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return selectOwner.doSelect(this);
    }
}
