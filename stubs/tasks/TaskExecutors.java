// Stand-in for Google Play services' TaskExecutors.MAIN_THREAD.
package tasks;

import executors.CallbackExecutor;

public final class TaskExecutors {
    public static final CallbackExecutor DEFAULT = new CallbackExecutor();
}
