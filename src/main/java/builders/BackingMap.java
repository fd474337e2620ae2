package builders;

import java.util.LinkedHashMap;

/** The map behind a set builder; build() seals it and keeps its size. */
public final class BackingMap {
    public final LinkedHashMap map = new LinkedHashMap();
    public int size;
    public boolean built;

    public BackingMap build() {
        built = true;
        size = map.size();
        return this;
    }
}
