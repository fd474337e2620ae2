// Stands in for the payment SDK's dynamic config: the stand-in enables no cached device-info lookup.
package app.config;

public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public boolean enabled;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }
}
