/*
 * Immutable holder of eleven typed values. They are filled either from slots a through k of an
 * e0.ConfigParts or, through flags, from just two objects of a camera.core.ControllerComponent.
 */
package app.camerax.pigeon;

public final class ConfigData {
    public final String label;
    public final String description;
    public final String format;
    public final String version;
    public final EventConfig config;
    public final String source;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean active;
    public final Integer priority;
    public final Integer limit;

    /**
     * Each slot is cast to its field's type, so a slot holding the wrong type throws
     * ClassCastException here. Slot a goes to label, and so on in order up to k for limit.
     */
    public ConfigData(e0.ConfigParts data) {
        this.label = (String) data.a;
        this.description = (String) data.b;
        this.format = (String) data.c;
        this.version = (String) data.d;
        this.config = (EventConfig) data.e;
        this.source = (String) data.f;
        this.enabled = (Boolean) data.g;
        this.visible = (Boolean) data.h;
        this.active = (Boolean) data.i;
        this.priority = (Integer) data.j;
        this.limit = (Integer) data.k;
    }

    /**
     * From the ControllerComponent that CameraComponent kind 8 encodes, only two flags are set: its
     * fallbackSessionFactory fills the enabled slot and its imageSessionFactory the visible one.
     */
    public ConfigData(camera.core.ControllerComponent task) {
        this(flags(task.fallbackSessionFactory, task.imageSessionFactory));
    }

    /**
     * Only slots g and h are assigned; every other slot keeps whatever a new e0.ConfigParts starts
     * with.
     */
    private static e0.ConfigParts flags(Object enabled, Object visible) {
        e0.ConfigParts data = new e0.ConfigParts();
        data.g = enabled;
        data.h = visible;
        return data;
    }
}
