// Stand-in for CameraX's session-config listener holder.
package recording;

public class ListenerHolder {
}
