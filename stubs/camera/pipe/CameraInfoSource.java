// Stands in for camera-pipe's CameraGraph.Config as a graph's sessions read it.
package camera.pipe;

public interface CameraInfoSource {
}
