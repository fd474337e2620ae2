// Stand-in for a camera-pipe camera event: camera id, kind and payload.
package d0;

public final class c0_2 {
    public final String cameraId;
    public final int kind;
    public final Object payload;

    public c0_2(String cameraId, int kind, Object payload) {
        this.cameraId = cameraId;
        this.kind = kind;
        this.payload = payload;
    }
}
