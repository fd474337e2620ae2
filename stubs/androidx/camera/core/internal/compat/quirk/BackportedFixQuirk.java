// Stands in for CameraX core's BackportedFixQuirk: the lazily read set of backported fixes of the device; the stand-in device has none.
package androidx.camera.core.internal.compat.quirk;

import java.util.Collections;

import app.util.SynchronizedLazy;

public final class BackportedFixQuirk {
    public static final SynchronizedLazy a = new SynchronizedLazy(() -> Collections.emptySet());
}
