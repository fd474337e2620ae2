// Stands in for CameraX's stream use case of a surface (CameraMetadata SCALER_AVAILABLE_STREAM_USE_CASES value).
package surfaces;

public final class StreamUse {
    public final long value;

    public StreamUse(long value) {
        this.value = value;
    }
}
