package ma;

/** A mutable long cell shared with a lambda (Ref). */
public final class m_2 {
    public long a;
}
