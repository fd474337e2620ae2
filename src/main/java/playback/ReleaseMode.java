package playback;

/** What happens when playback ends or is stopped: release the backend, loop, or keep it. */
public enum ReleaseMode {
    RELEASE,
    LOOP,
    STOP
}
