package channel;

/** kotlinx ChannelResult.Failed: no element (the channel is empty or closed), with the close cause. */
public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
