package tasks;

/** Receives a BackgroundTask's value on the main thread (TaskRunnable kind 18). */
public interface ResultHandler {
    void handle(Object value);
}
