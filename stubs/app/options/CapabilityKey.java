// Stands in for CameraX's Config.Option: an option's id and token.
package app.options;

public final class CapabilityKey {
    public final String id;
    public final Object token;

    public CapabilityKey(String id, Class valueClass, Object token) {
        this.id = id;
        this.token = token;
    }
}
