package app.camerax.pigeon;

import java.util.Map;

/** A multimap held as a map from each key to the list of its values (Guava's ArrayListMultimap). */
public class ArrayListMultimap {
    public Map map;
    public transient WrappedSetView keySetView;
}
