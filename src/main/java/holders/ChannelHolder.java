package holders;

/** Holds a method channel. */
public final class ChannelHolder {
    public Object channel;
}
