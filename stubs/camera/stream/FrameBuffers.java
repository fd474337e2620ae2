// Stands in for camera-pipe's frame capture queue.
package camera.stream;

public final class FrameBuffers {
}
