package sharedflow;

/** kotlinx SharingStarted.command: the started strategy of a subscription count. */
public final class StartedCommand {
    public final SharingStarted started;
    public final ba.Continuation completion;

    public StartedCommand(SharingStarted started, ba.Continuation completion) {
        this.started = started;
        this.completion = completion;
    }
}
