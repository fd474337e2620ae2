// Stands in for the config modules of camera-pipe's and camera2-pipe-integration's Dagger components.
package camera.context;

public final class CameraContext {
    public Object source;
    public Object config;
    public Object provider;
    public Object state;
    public Object output;
    public Object owner;
}
