package androidx.fragment.app;

/** A when over an enum met a value it has no branch for. */
public final class w_2 extends RuntimeException {
}
