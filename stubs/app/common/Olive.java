// Stand-in for an ML Kit log event type that MessageCodecRegistry registers.
package app.common;

public final class Olive {
}
