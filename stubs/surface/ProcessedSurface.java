// Stand-in for CameraX's DeferrableSurface.
package surface;

public class ProcessedSurface {
}
