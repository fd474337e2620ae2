// Stand-in for Flutter's PlatformViewsController: keeps the platform views by id; B is its handler
// of the platform-view channel (b the controller), i its accessibility delegate holder.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import channels.PlatformViewRequest;
import channels.PlatformViewsHandler;
import channels.ResizeCallback;
import channels.ResizeRequest;
import channels.TouchEvent;

import io.flutter.view.AccessibilityBridge;

/**
 * Creating a view stores null under its id, unlike Flutter, which builds the view from its
 * factory, so offset, setDirection and clearFocus never reach views made through Handler.
 */
public class PlatformViewsController {
    /** The accessibility bridge the controller's views report to. */
    public static final class BridgeHolder {
        public AccessibilityBridge a;
    }

    /** The channel handler; requests change the controller's views. */
    public static final class Handler implements PlatformViewsHandler {
        public final Object b;

        Handler(Object controller) {
            this.b = controller;
        }

        private PlatformViewsController controller() {
            return (PlatformViewsController) b;
        }

        @Override
        public void createForPlatformViewLayer(PlatformViewRequest request) {
            controller().views.put(request.viewId, null);
        }

        @Override
        public long createForTextureLayer(PlatformViewRequest request) {
            controller().views.put(request.viewId, null);
            return request.viewId;
        }

        @Override
        public void createHybridView(PlatformViewRequest request) {
            createForPlatformViewLayer(request);
        }

        public void create(PlatformViewRequest request) {
            createForPlatformViewLayer(request);
        }

        @Override
        public void createPlatformView(ResizeRequest request, ResizeCallback callback) {
            callback.run((int) request.newLogicalWidth, (int) request.newLogicalHeight);
        }

        @Override
        public void dispose(int viewId) {
            controller().views.remove(viewId);
        }

        @Override
        public void offset(int viewId, double top, double left) {
            View view = controller().views.get(viewId);
            if (view != null) {
                view.setTranslationX((float) left);
                view.setTranslationY((float) top);
            }
        }

        /**
         * Drops the touch, unlike Flutter, which dispatches it to the view.
         */
        @Override
        public void onTouch(TouchEvent touch) {
        }

        @Override
        public void setDirection(int viewId, int direction) {
            View view = controller().views.get(viewId);
            if (view != null) {
                view.setLayoutDirection(direction);
            }
        }

        @Override
        public void clearFocus(int viewId) {
            View view = controller().views.get(viewId);
            if (view != null) {
                view.clearFocus();
            }
        }

        @Override
        public void synchronizeToNativeViewHierarchy(boolean yes) {
            controller().w = yes;
        }

        @Override
        public boolean isSurfaceControlEnabled() {
            return false;
        }
    }

    public final SparseArray<View> views = new SparseArray<>();
    public final Handler B = new Handler(this);
    public final BridgeHolder i = new BridgeHolder();
    public boolean w = true;

    public View getPlatformViewById(int viewId) {
        return views.get(viewId);
    }

    /**
     * Always false, unlike Flutter, which answers true for views on virtual displays.
     */
    public boolean usesVirtualDisplay(int viewId) {
        return false;
    }

    public void detachAccessibilityBridge() {
        i.a = null;
    }
}
