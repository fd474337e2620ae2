package app.camerax.pigeon;

/**
 * Implementations supply settings as an e0.Settings through getSettings.
 */
public interface SettingsProvider {
    public abstract e0.Settings getSettings();
}
