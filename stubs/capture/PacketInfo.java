// Stand-in for CameraX's AudioStream.PacketInfo: bytes read and their time.
package capture;

public final class PacketInfo {
    public final int size;
    public final long timestampNs;

    public PacketInfo(int size, long timestampNs) {
        this.size = size;
        this.timestampNs = timestampNs;
    }
}
