package za;

/** kotlinx FlowCollector: emit (j). */
public interface g_2 {
    Object j(Object value, ba.d_2 continuation);
}
