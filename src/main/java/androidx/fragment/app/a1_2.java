package androidx.fragment.app;

/** The two values a merged lambda captured. */
public final class a1_2 {
    public final Object b_3;
    public final Object c;

    public a1_2(Object b_3, Object c) {
        this.b_3 = b_3;
        this.c = c;
    }
}
