// Stand-in for an ML Kit log event type that MessageCodecRegistry registers.
package app.util;

public final class Atlas {
}
