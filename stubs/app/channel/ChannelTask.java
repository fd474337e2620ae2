// Stand-in for the CameraX Flutter plugin's posted Flutter API calls; kind 2 sends a camera error.
package app.channel;

public final class ChannelTask implements Runnable {
    private final CameraChannel channel;
    private final int kind;
    private final Object value;

    public ChannelTask(CameraChannel channel, int kind, Object value) {
        this.channel = channel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 2) {
            channel.sendCameraError((String) value);
        }
    }
}
