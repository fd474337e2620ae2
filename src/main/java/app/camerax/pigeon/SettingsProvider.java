package app.camerax.pigeon;

/**
 * Implementations supply settings as an e0.c_2 through getSettings.
 */
public interface SettingsProvider {
    public abstract e0.c_2 getSettings();
}
