// Stands in for the state of CameraX's Media3 muxer: configured, started, stopped, released.
package muxer;

public enum MuxerState {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
