package app.camerax.pigeon;

import builders.GrowableList;

/** List builder helpers. */
public abstract class ListBuilders {
    /** Seals a list builder: it can no longer grow. */
    public static GrowableList sealed(GrowableList list) {
        list.sealed = true;
        return list;
    }
}
