package za;

/** kotlinx Flow: collect (j). */
public interface f_2 {
    Object j(Object collector, ba.d_2 continuation);
}
