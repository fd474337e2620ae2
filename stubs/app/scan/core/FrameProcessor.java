// Stands in for camera-pipe's graph frame processor (it handles the graph's requests and frames).
package app.scan.core;

public interface FrameProcessor {
}
