/*
 * Copies one encoded sample out of a buffer and appends it to the capture session's sample list,
 * after checking that the session is started and not released and that the track index exists.
 */
package muxer;

import android.media.MediaCodec;

import camera.core.CameraComponent;

import com.peldario.app.camera.capture.CaptureSession;
import com.peldario.app.camera.capture.CaptureSessionState;

import java.nio.ByteBuffer;

/** The write step of CameraComponent kind 3's writeSampleData: appends one sample to a track of its muxer. */
public final class MuxerWriter implements Runnable {
    private final CameraComponent component;
    private final int trackIndex;
    private final ByteBuffer buffer;
    private final MediaCodec.BufferInfo info;

    public MuxerWriter(CameraComponent component, int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        this.component = component;
        this.trackIndex = trackIndex;
        this.buffer = buffer;
        this.info = info;
    }

    @Override
    public void run() {
        CaptureSession session = (CaptureSession) component.target;
        if (!session.started || session.released) {
            throw new IllegalStateException("Muxer is not started");
        }
        CaptureSessionState state = (CaptureSessionState) session.state;
        state.requests.get(trackIndex); // an unknown track throws
        // Copying from a duplicate leaves the caller's buffer position untouched; with offset 4
        // and size 10, bytes 4 to 13 are taken, and fewer remaining bytes throw
        // BufferUnderflowException.
        byte[] sample = new byte[info.size];
        ByteBuffer source = buffer.duplicate();
        source.position(info.offset);
        source.get(sample);
        state.samples.add(sample);
    }
}
