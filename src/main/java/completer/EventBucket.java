package completer;

/** A resolver that attaches a completer to a future (CallbackToFutureAdapter.Resolver). */
public interface EventBucket {
    Object attachCompleter(CompletableSignal completer);
}
