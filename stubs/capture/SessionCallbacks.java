// Stand-in for CameraX's session state callbacks given to a capture node.
package capture;

public class SessionCallbacks {
}
