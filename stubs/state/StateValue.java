// Stand-in for CameraX's observable state value of a buffer provider.
package state;

public class StateValue {
}
