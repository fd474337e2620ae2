package ya;

/** kotlinx ChannelResult: a sent value, or an n_2 when it failed. */
public final class o_2 {
    public final Object a;

    public o_2(Object holder) {
        this.a = holder;
    }
}
