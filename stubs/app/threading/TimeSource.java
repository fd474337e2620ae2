// Stands in for camera-pipe's SystemTimeSource: the clock of a graph.
package app.threading;

public final class TimeSource {
}
