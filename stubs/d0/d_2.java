// Stand-in for CameraX camera-pipe's graph state update.
package d0;

public class d_2 {
}
