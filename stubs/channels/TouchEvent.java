// Stand-in for Flutter's PlatformViewsChannel.PlatformViewTouch.
package channels;

public class TouchEvent {
    public final int viewId;

    public TouchEvent(int viewId) {
        this.viewId = viewId;
    }
}
