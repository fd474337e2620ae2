// Stands in for CameraX's stream use case; id.value is the CameraMetadata SCALER_AVAILABLE_STREAM_USE_CASES_* value.
package com.peldario.app.camera.characteristics;

public final class StreamUseCase {
    public final Id id;

    public StreamUseCase(long value) {
        this.id = new Id(value);
    }

    public static final class Id {
        public final long value;

        public Id(long value) {
            this.value = value;
        }
    }
}
