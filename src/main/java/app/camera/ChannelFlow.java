package app.camera;

/** kotlinx ChannelFlow: its context, capacity and buffer overflow. */
public class ChannelFlow {
    public Object context;
    public int capacity;
    public ya.BufferOverflow onBufferOverflow;
}
