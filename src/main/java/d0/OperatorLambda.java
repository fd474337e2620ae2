package d0;

/** A suspend lambda of kotlinx flow operators: arity, completion, kind. */
public final class OperatorLambda {
    public final int arity;
    public final Object completion;
    public final int kind;

    public OperatorLambda(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
