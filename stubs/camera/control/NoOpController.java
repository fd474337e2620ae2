// Stands in for a camera2-pipe-integration control that does nothing on this device.
package camera.control;

public class NoOpController {
}
