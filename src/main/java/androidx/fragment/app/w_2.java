package androidx.fragment.app;

/** A when-expression met a value none of its branches handles. */
public final class w_2 extends RuntimeException {
    public w_2() {
    }
}
