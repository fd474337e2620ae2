// Stands in for CameraX's surface-processor close listener (kind 0: unregisters the closed output
// surface) and the Recorder's audio-error consumer.
package app.config;

import android.view.Surface;

import function.ValueConsumer;

public class ErrorConsumer implements ValueConsumer {
    public final Object owner;
    public final int kind;
    public final Object key;

    public ErrorConsumer(Object owner, int kind, Object key) {
        this.owner = owner;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            VideoEncoderSession session = (VideoEncoderSession) owner;
            Surface surface = (Surface) session.outputSurfaces.remove(key);
            if (surface != null) {
                session.encoderConfig.outputSurfaces.remove(surface);
            }
        }
    }
}
