package sharedflow;

/** kotlinx Flow: collect (j). */
public interface Flow {
    Object j(Object collector, ba.Continuation continuation);
}
