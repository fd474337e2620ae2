// Stand-in for CameraX's Timebase.
package session;

public enum TimeBase {
    UPTIME, REALTIME
}
