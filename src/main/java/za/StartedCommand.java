package za;

/** kotlinx SharingStarted.command: the started strategy of a subscription count. */
public final class StartedCommand {
    public final SharingStarted started;
    public final ba.d_2 completion;

    public StartedCommand(SharingStarted started, ba.d_2 completion) {
        this.started = started;
        this.completion = completion;
    }
}
