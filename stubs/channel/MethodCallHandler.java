// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package channel;

import java.io.IOException;

public interface MethodCallHandler {
    /**
     * Unlike Flutter's handler, this one may throw IOException.
     */
    void onMethodCall(MethodCall call, MethodResult result) throws IOException;
}
