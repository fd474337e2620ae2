package futureutil;

import completer.CompletableSignal;

/** A future completed through the completer attached to it. */
public final class Future {
    public CompletableSignal completer;
}
