// Stand-in for camera-pipe's Camera2Backend: the session lock and list, and the camera devices.
package app.scan.core;

import java.util.ArrayList;
import java.util.Collection;

public class Camera2Backend {
    public final Object lock = new Object();
    public Collection sessions = new ArrayList();
    public Ref devices = new Ref();

    /** The chain of camera-pipe holders the backend reaches its device manager through. */
    public static class Ref {
        public Ref a;
        public Ref e;
        public Object h;
    }
}
