package za;

/** kotlinx MutableSharedFlow: emit (j). */
public interface MutableSharedFlow extends FlowCollector {
}
