package helpers;

import java.util.List;

import factories.ProviderFactory;
import surfaces.StreamUse;
import surfaces.SurfaceGroup;
import surfaces.SurfaceKind;
import surfaces.SurfaceSize;

/** Outlined steps of building surface combination lists. */
public abstract class IntMath {
    /** Adds config and then a second config of kind, size and use to group. */
    public static void addBoth(SurfaceGroup group, Object config, SurfaceKind kind, SurfaceSize size, StreamUse use) {
        group.add(config);
        group.add(ProviderFactory.create(kind, size, use));
    }

    /** Adds group to list and gives a new empty group. */
    public static SurfaceGroup addAndRenew(List list, SurfaceGroup group) {
        list.add(group);
        return new SurfaceGroup();
    }
}
