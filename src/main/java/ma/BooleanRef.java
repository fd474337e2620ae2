package ma;

/** A mutable boolean cell shared with a lambda (Ref). */
public final class BooleanRef {
    public boolean a;
}
