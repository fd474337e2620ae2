// Stand-in for Flutter's PlatformViewsController2 (hybrid composition++): e is the engine's FlutterJNI,
// q its channel handler, h its accessibility delegate holder.
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

public class PlatformViewsController2 {
    public FlutterJNI e;
    public final PlatformViewsController.Handler q;
    public final PlatformViewsController.BridgeHolder h = new PlatformViewsController.BridgeHolder();
    private final PlatformViewsController views = new PlatformViewsController();

    public PlatformViewsController2() {
        this.q = views.B;
    }

    public View getPlatformViewById(int viewId) {
        return views.getPlatformViewById(viewId);
    }

    public void detachAccessibilityBridge() {
        h.a = null;
    }
}
