// Stands in for camera-pipe's capture request builder.
package app.scan.core;

public interface CaptureRequestBuilder {
}
