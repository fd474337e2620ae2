package audio;

/** Receives the audio plugin's global log lines. */
public interface PluginLogger {
    void log(String message);
}
