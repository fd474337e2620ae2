package sharedflow;

/** kotlinx mapLatest transform: the action run for each value. */
public final class MapLatestTransform {
    public final Object action;
    public final ba.Continuation completion;

    public MapLatestTransform(Object action, ba.Continuation completion) {
        this.action = action;
        this.completion = completion;
    }
}
