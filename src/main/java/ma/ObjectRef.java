package ma;

/** A mutable Object cell shared with a lambda (Ref). */
public final class ObjectRef {
    public Object a;
}
