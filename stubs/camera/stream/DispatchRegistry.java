// Stands in for camera-pipe's graph listener registry that the graph's result and status dispatchers share.
package camera.stream;

public final class DispatchRegistry {
}
