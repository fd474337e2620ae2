// Stand-in for the CameraX stream options a capture node is built with.
package graph;

public class GraphOptions {
}
