// Stands in for the state of camera-pipe's Dagger Camera2ControllerComponent: its config and bindings.
package camera.core;

public final class ControllerComponent {
    public Object host;
    public Object context;
    public Object scope;
    public Object stateHolder;
    public Object imageSessionFactory;
    public Object alternateSessionFactory;
    public Object fallbackSessionFactory;
    public Object modernSessionFactory;
    public Object extensionSessionFactory;
    public Object sessionFactory;
    public Object controller;
}
