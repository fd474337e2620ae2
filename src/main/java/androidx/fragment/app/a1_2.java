package androidx.fragment.app;

/** The two values a merged lambda captured. */
public final class a1_2 {
    public final Object b_3;
    public final Object c;

    public a1_2(Object b_3, Object c) {
        this.b_3 = b_3;
        this.c = c;
    }

    public Object d;

    public final java.util.Map outputs = new java.util.HashMap();

    /** Records the processor output made for an entry's key. */
    public void s(Object output, java.util.Map.Entry entry) {
        outputs.put(entry.getKey(), output);
    }
}
