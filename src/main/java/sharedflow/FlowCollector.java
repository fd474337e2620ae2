package sharedflow;

/** kotlinx FlowCollector: emit (j). */
public interface FlowCollector {
    Object j(Object value, ba.Continuation continuation);
}
