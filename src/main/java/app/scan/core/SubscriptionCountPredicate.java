package app.scan.core;

/** The subscription-count predicate lambda of kotlinx SharingStarted.Lazily: arity, completion, kind. */
public final class SubscriptionCountPredicate {
    public final int arity;
    public final Object completion;
    public final int kind;

    public SubscriptionCountPredicate(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
