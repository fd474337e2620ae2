// Stand-in for Google Play services' TaskCompletionSource.
package tasks;

public class TaskSource {
    public final SettableTask task = new SettableTask();

    public Task getTask() {
        return task;
    }

    /**
     * Overwrites an earlier result, where Play services throws once the task is complete.
     */
    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
