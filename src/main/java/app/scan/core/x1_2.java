package app.scan.core;

/** The subscription-count predicate lambda of kotlinx SharingStarted.Lazily: arity, completion, kind. */
public final class x1_2 {
    public final int arity;
    public final Object completion;
    public final int kind;

    public x1_2(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
