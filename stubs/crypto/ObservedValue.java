// Stand-in for the CameraX Flutter plugin's observed value (a camera-state error or zoom state).
package crypto;

public class ObservedValue {
}
