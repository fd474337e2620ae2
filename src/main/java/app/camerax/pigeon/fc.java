package app.camerax.pigeon;

import java.util.Collections;
import java.util.List;

/** Wraps a pigeon call's result as the one-element reply list. */
public final class fc {

    public static List b(Object result) {
        return Collections.singletonList(result);
    }
}
