// Stands in for CameraX's feature-combination table: two-stream PRIV combinations of a preview size and a capture size.
package combos;

import java.util.ArrayList;
import java.util.List;

import app.util.SynchronizedLazy;
import factories.ProviderFactory;
import surfaces.SurfaceDefaults;
import surfaces.SurfaceGroup;
import surfaces.SurfaceKind;
import surfaces.SurfaceSize;

public abstract class CombinationTable {
    public static final SynchronizedLazy table = new SynchronizedLazy(() -> new ArrayList<>());

    /** PRIV preview + PRIV capture, and PRIV preview + JPEG capture. */
    public static List pairs(SurfaceSize preview, SurfaceSize capture) {
        List list = new ArrayList();
        for (SurfaceKind kind : new SurfaceKind[]{SurfaceKind.PRIV, SurfaceKind.JPEG}) {
            SurfaceGroup group = new SurfaceGroup();
            group.add(ProviderFactory.create(SurfaceKind.PRIV, preview, SurfaceDefaults.DEFAULT_STREAM_USE));
            group.add(ProviderFactory.create(kind, capture, SurfaceDefaults.DEFAULT_STREAM_USE));
            list.add(group);
        }
        return list;
    }
}
