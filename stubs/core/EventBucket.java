// Stands in for CameraX's SurfaceOutput.Event (a surface output was closed).
package core;

public class EventBucket {
}
