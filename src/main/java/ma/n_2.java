package ma;

/** A mutable Object cell shared with a lambda (Ref). */
public final class n_2 {
    public Object a;
}
