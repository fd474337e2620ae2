// Stand-in for a CameraX core owner object whose value m is read by callbacks.
package j0;

public class x_2 {
    public Object m;
}
