// Stand-in for Flutter's PlatformViewsChannel.PlatformViewBufferResized.
package channels;

public interface ResizeCallback {
    void run(int width, int height);
}
