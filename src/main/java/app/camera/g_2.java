package app.camera;

/** kotlinx ChannelFlow: context (a), capacity (b), buffer overflow (c). */
public class g_2 {
    public Object a;
    public int b;
    public ya.BufferOverflow c;
}
