package e0;

/** Settings a SettingsProvider hands out. */
public class Settings {
}
