// Stands in for camera-pipe's CameraPipe context (the app context and its camera services).
package camera.core;

public interface GraphService {
}
