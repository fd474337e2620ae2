// Stand-in for a camera-pipe camera event payload.
package app.scan.core;

public class CameraEventPayload {
}
