package app.channel;

/** A value made by QuirkSupplier kinds 5 (0) and 8 (1). */
public final class ChannelHandler {
    public final int kind;

    public ChannelHandler(int kind) {
        this.kind = kind;
    }
}
