// Stands in for camera2-pipe-integration's camera config as the use-case manager receives it.
package camera.adapter;

public class AdapterConfig {
}
