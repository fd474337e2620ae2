package za;

/** kotlinx SharingStarted.command: the started strategy of a subscription count. */
public final class b0_2 {
    public final c0_2 started;
    public final ba.d_2 completion;

    public b0_2(c0_2 started, ba.d_2 completion) {
        this.started = started;
        this.completion = completion;
    }
}
