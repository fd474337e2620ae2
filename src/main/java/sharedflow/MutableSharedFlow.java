package sharedflow;

/** kotlinx MutableSharedFlow: emit (j). */
public interface MutableSharedFlow extends FlowCollector {
}
