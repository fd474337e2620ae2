// Stand-in for CameraX's surface-processor registry (see RegistryBase).
package observers;

public class ListenerRegistry extends RegistryBase {
}
