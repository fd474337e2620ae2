package app.scan.core;

/** A camera state of the camera-pipe state machine. */
public abstract class BaseState {
}
