package za;

/** kotlinx Flow: collect (j). */
public interface Flow {
    Object j(Object collector, ba.Continuation continuation);
}
