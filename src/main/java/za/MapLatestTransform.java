package za;

/** kotlinx mapLatest transform: the action run for each value. */
public final class MapLatestTransform {
    public final Object action;
    public final ba.d_2 completion;

    public MapLatestTransform(Object action, ba.d_2 completion) {
        this.action = action;
        this.completion = completion;
    }
}
