// Stand-in for an ML Kit log event type that MessageCodecRegistry registers.
package crypto2;

public final class Comet {
}
