// Stands in for the state of CameraX's platform MediaMuxer wrapper: configured, started, stopped, released.
package muxer;

public enum MediaMuxerState {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
