// Stand-in for CameraX camera-pipe's request queue: e is the event channel, f the pending requests.
package v4;

public class b {
    public Object e;
    public Object f = new y9.g_2();
}
