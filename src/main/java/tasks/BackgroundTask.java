package tasks;

/** Work that DrameTorActivity runs off the main thread (TaskRunnable kind 17). */
public interface BackgroundTask {
    Object call() throws Exception;
}
