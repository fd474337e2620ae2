package androidx.fragment.app;

/** A when-expression met a value none of its branches handles. */
public final class NoWhenBranchMatchedException extends RuntimeException {
    public NoWhenBranchMatchedException() {
    }
}
