// Stand-in for CameraX camera-pipe's frame buffer: e holds the queued items.
package a1;

public class l_2 {
    public Object e = new collections.ObjectDeque();
}
