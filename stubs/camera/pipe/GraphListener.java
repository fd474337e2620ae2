// Stands in for camera-pipe's Request.Listener: told of each request a graph sends.
package camera.pipe;

public interface GraphListener {
}
