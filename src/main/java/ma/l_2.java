package ma;

/** A mutable int cell shared with a lambda (Ref). */
public final class l_2 {
    public int a;
}
