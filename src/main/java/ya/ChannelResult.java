package ya;

/** kotlinx ChannelResult: a sent value, or a ChannelFailure when it failed. */
public final class ChannelResult {
    public final Object a;

    public ChannelResult(Object holder) {
        this.a = holder;
    }
}
