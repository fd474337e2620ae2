// Stand-in for the CameraX Flutter plugin's observed LiveData wrapper.
package camera;

public class LiveDataWrapper {
}
