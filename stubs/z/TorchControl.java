// Stand-in for CameraX camera2-pipe-integration's TorchControl: j is the pending torch request.
package z;

public class TorchControl {
    public Object j;
}
