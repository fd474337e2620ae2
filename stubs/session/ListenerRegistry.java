// Stand-in for CameraX's SurfaceEdge (see RegistryEntry).
package session;

public class ListenerRegistry extends RegistryEntry {
}
