// Stands in for camera-pipe's camera-session executor holder.
package app.threading;

public interface SessionExecutor {
}
