package collections;

/** An immutable map held as one array of alternating keys and values (Guava's RegularImmutableMap). */
public final class RegularImmutableMap {
    public final Object[] d;
    public final int e;

    public RegularImmutableMap(Object[] alternatingKeysAndValues, int size) {
        this.d = alternatingKeysAndValues;
        this.e = size;
    }
}
