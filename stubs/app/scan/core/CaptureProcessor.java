// Stands in for camera-pipe's extension session processor.
package app.scan.core;

public interface CaptureProcessor {
}
