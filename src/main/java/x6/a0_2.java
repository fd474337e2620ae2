package x6;

/** An immutable map held as one array of alternating keys and values (Guava's RegularImmutableMap). */
public final class a0_2 {
    public final Object[] d;
    public final int e;

    public a0_2(Object[] alternatingKeysAndValues, int size) {
        this.d = alternatingKeysAndValues;
        this.e = size;
    }
}
