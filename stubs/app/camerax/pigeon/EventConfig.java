// Stand-in for the ML Kit log event part that ConfigData holds as its config.
package app.camerax.pigeon;

public final class EventConfig {
}
