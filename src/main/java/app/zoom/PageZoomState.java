package app.zoom;

import java.util.ArrayList;

/** Page index and zoom level of a viewer; listeners run when either changes. */
public final class PageZoomState {
    public int pageIndex;
    public int zoomLevel;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
