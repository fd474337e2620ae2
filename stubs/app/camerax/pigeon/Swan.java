// Stand-in for an ML Kit log event type that MessageCodecRegistry registers.
package app.camerax.pigeon;

public final class Swan {
}
