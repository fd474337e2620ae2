// Stand-in for Flutter's PlatformViewsChannel.PlatformViewCreationRequest.
package channels;

public class PlatformViewRequest {
    public final int viewId;

    public PlatformViewRequest(int viewId, String viewType) {
        // The viewType argument is dropped here, though Flutter keeps it.
        this.viewId = viewId;
    }
}
