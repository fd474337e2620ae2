// Stands in for camera-pipe's CaptureSessionFactory, the factory a controller opens its capture sessions with.
package app.scan.core;

public interface CaptureSessionFactory {
}
