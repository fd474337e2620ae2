// Stand-in for CameraX's DynamicRange.
package camera;

public class DynamicRangeSpec {
}
