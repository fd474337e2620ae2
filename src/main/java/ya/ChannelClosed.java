package ya;

/** kotlinx ChannelResult.Closed: failed with the close cause. */
public final class ChannelClosed extends ChannelFailure {
    public final Throwable a;

    public ChannelClosed(Throwable cause) {
        this.a = cause;
    }
}
