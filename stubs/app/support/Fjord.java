// Stand-in for an ML Kit log event type that MessageCodecRegistry registers.
package app.support;

public final class Fjord {
}
