package app.camerax.pigeon;

import java.util.Collections;
import java.util.List;

/** One-element lists (listOf(element)). */
public final class FloatLists {
    private FloatLists() {
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
