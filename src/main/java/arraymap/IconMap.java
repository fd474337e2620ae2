/*
 * A HashMap of strings to integers whose initial capacity is at least 16.
 */
package arraymap;

import java.util.HashMap;

/** A name-to-id table. */
public final class IconMap extends HashMap<String, Integer> {
    public IconMap(int capacity) {
        super(Math.max(capacity, 16));
    }
}
