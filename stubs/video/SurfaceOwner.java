// Stand-in for the CameraX Flutter plugin's surface provider that owns a provided Surface.
package video;

public class SurfaceOwner {
}
