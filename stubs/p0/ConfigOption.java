// Stand-in for CameraX's Config.Option: a named key of a use-case config.
package p0;

public final class ConfigOption {
    public final String name;

    public ConfigOption(String name) {
        this.name = name;
    }
}
