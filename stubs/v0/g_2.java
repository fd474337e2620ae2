// Stand-in for CameraX's ScreenFlashWrapper: c() completes the pending screen-flash listener under lock b.
package v0;

public final class g_2 {
    public final Object b = new Object();
    public Runnable d;

    public void c() {
        synchronized (b) {
            Runnable listener = d;
            d = null;
            if (listener != null) {
                listener.run();
            }
        }
    }
}
