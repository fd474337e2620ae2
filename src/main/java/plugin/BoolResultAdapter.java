package plugin;

import functions.BoolResult;

import lang.Intrinsics;

import channel.MethodResult;

/**
 * Turns a method-channel reply into one boolean callback: only a success carrying Boolean.TRUE
 * yields true, while any other success value, an error or notImplemented yields false.
 */
public final class BoolResultAdapter implements MethodResult {
    public final BoolResult callback;

    public BoolResultAdapter(BoolResult boolResult) {
        this.callback = boolResult;
    }

    @Override
    public final void success(Object obj) {
        Boolean valueOf = Boolean.valueOf(Intrinsics.areEqual(obj, Boolean.TRUE));
        this.callback.invoke(valueOf);
    }

    @Override
    public final void error(String str, String str2, Object obj) {
        // The error's code, message and details are dropped.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void notImplemented() {
        this.callback.invoke(Boolean.FALSE);
    }
}
