// Stand-in for Flutter's PlatformViewsChannel.PlatformViewsHandler: the platform-view requests of the Dart side.
package channels;

public interface PlatformViewsHandler {
    void createForPlatformViewLayer(PlatformViewRequest request);

    long createForTextureLayer(PlatformViewRequest request);

    void createHybridView(PlatformViewRequest request);

    /**
     * Flutter's handler takes this request and callback in resize.
     */
    void createPlatformView(ResizeRequest request, ResizeCallback callback);

    void dispose(int viewId);

    void offset(int viewId, double top, double left);

    void onTouch(TouchEvent touch);

    void setDirection(int viewId, int direction);

    void clearFocus(int viewId);

    void synchronizeToNativeViewHierarchy(boolean yes);

    boolean isSurfaceControlEnabled();
}
