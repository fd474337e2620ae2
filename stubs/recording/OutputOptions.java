// Stand-in for CameraX's OutputOptions.
package recording;

public class OutputOptions {
}
