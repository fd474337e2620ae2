package ya;

/** kotlinx ChannelResult.Closed: failed with the close cause. */
public final class m_2 extends n_2 {
    public final Throwable a;

    public m_2(Throwable cause) {
        this.a = cause;
    }
}
