// Stand-in for CameraX's OutConfig: the use-case targets an output is for.
package surfaces;

public class OutputConfig {
    public final int target;

    public OutputConfig(int target) {
        this.target = target;
    }
}
