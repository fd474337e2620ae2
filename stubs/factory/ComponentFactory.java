// Stands in for camera-pipe's Dagger Camera2ControllerComponent builder: the component it builds on.
package factory;

public final class ComponentFactory {
    public final Object host;

    public ComponentFactory(Object host) {
        this.host = host;
    }
}
