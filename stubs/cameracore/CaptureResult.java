// Stands in for the camerax plugin's capture result value.
package cameracore;

public final class CaptureResult {
}
