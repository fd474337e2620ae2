// Stand-in for AndroidX's FragmentManager: x is the parent fragment, v the host, n the lifecycle
// callbacks dispatcher (MediaHandler kind 5).
package androidx.fragment.app;

import app.media.MediaHandler;

import appcompat.HostContext;

public class FragmentManager {
    /** The host the fragments live in; b is its context. */
    public static final class Host {
        public HostContext b;
    }

    public Fragment x;
    public final Host v = new Host();
    public final MediaHandler n = new MediaHandler(this);
}
