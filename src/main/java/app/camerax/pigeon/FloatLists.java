package app.camerax.pigeon;

import builders.GrowableList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** List and set helpers. */
public abstract class FloatLists {
    /** Seals a list builder: it can no longer grow. */
    public static GrowableList sealed(GrowableList list) {
        list.sealed = true;
        return list;
    }

    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }


    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
