// Stands in for kotlinx.coroutines' Channel that camera-pipe's stream graph hands its surface events through.
package channels;

public final class Channel {
}
