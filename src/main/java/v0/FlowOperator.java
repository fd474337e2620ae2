package v0;

/** kotlinx flow operator: upstream flow, kind and its function. */
public final class FlowOperator {
    public final Object flow;
    public final int kind;
    public final Object function;

    public FlowOperator(Object flow, int kind, Object function) {
        this.flow = flow;
        this.kind = kind;
        this.function = function;
    }
}
