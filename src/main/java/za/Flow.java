package za;

/** kotlinx Flow: collect (j). */
public interface Flow {
    Object j(Object collector, ba.d_2 continuation);
}
