package ma;

/** A mutable boolean cell shared with a lambda (Ref). */
public final class k {
    public boolean a;
}
