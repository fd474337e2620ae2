/*
 * Continuation frame that stores the resumed result and re-enters PrimitiveSetBuilder.collectFlow
 * with itself.
 */
package app.threading;

import app.config.PrimitiveSetBuilder;

import suspend.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public int savedState;
    public Object result;
    public int label;

    public final PrimitiveSetBuilder owner;

    public LockContinuation(PrimitiveSetBuilder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed before collectFlow is re-entered.
        this.label |= Integer.MIN_VALUE;
        // Reports what collectFlow returns: its result, or suspension.
        return PrimitiveSetBuilder.collectFlow(owner, this);
    }
}
