// Stand-in for the Android context a CameraX capture node is built with.
package node;

public class NodeContext {
}
