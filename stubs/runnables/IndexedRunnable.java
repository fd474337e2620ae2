// Stand-in for ML Kit's model-resource release task (kind 7): the last user releases the model.
package runnables;

import model.ModelResource;

import tasks.TaskSource;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object completion;

    public IndexedRunnable(Object target, int kind, Object completion) {
        this.target = target;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        ModelResource model = (ModelResource) target;
        if (model.refCount.decrementAndGet() == 0) {
            model.release();
        }
        ((TaskSource) completion).setResult(null);
    }
}
