package ma;

/** A mutable long cell shared with a lambda (Ref). */
public final class LongRef {
    public long a;
}
