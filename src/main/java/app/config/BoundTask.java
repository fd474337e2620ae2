package app.config;

import channel.MethodResult;

/** A runnable bound to one target; kind 2 answers a channel call as not implemented. */
public final class BoundTask implements Runnable {
    public final Object target;
    public final int kind;

    public BoundTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((MethodResult) this.target).notImplemented();
                return;
        }
    }
}
