// Stand-in for an ML Kit log event part that the telemetry messages hold.
package app.camerax.pigeon;

public final class ExtraInfo {
}
