// Stands in for CameraX's SurfaceCombination: the outputs a camera can stream together.
package surfaces;

import java.util.ArrayList;

public final class SurfaceGroup extends ArrayList<Object> {
}
