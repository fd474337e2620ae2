// Stands in for a CameraX callback owner: the int callback it hands values to.
package camera;

public class CallbackOwner {
    public Object callback;
}
