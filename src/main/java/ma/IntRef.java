package ma;

/** A mutable int cell shared with a lambda (Ref). */
public final class IntRef {
    public int a;
}
