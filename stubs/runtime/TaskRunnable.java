// Stand-in for a CameraX method reference as a Runnable: kind 4 closes a surface output.
package runtime;

import surfaces.MapEntry;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MapEntry) target).close();
    }
}
