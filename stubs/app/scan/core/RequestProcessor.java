// Stands in for camera-pipe's Camera2 request processor factory.
package app.scan.core;

public interface RequestProcessor {
}
