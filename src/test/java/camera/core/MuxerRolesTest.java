/*
 * Runs one recording through CameraComponent in two muxer roles. Kind 4 wraps a platform
 * MediaMuxer writing to a temporary file; kind 3 wraps a CaptureSession whose recorded state is
 * inspected afterwards. The shared helper sets a capture rate, adds one video track, sets the
 * orientation, writes one sample and stops. Each test then checks the key the rate added to the
 * track's format, what was written, and the final RELEASED state.
 */
package camera.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.peldario.app.camera.capture.CaptureSession;
import com.peldario.app.camera.capture.CaptureSessionState;
import com.peldario.app.camera.vendor.VendorTag;
import media.events.OrientationChange;
import muxer.MediaMuxerState;
import muxer.MuxerState;

@RunWith(RobolectricTestRunner.class)
public class MuxerRolesTest {

    /** Configures the muxer at 30 fps with a video track, writes one sample "abc" and stops. */
    private static MediaFormat record(CameraComponent muxer) throws Exception {
        // Set before addTrack; the tests later find the rate in the format that addTrack received.
        muxer.setCaptureFps(30);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 64, 48);
        assertEquals(0, muxer.addTrack(video));
        muxer.setOrientationHint(90);
        muxer.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Offset 1 and size 3 select "abc" from "xabc", skipping the leading x.
        info.set(1, 3, 0, 0);
        muxer.writeSampleData(0, ByteBuffer.wrap("xabc".getBytes()), info);
        muxer.stop();
        muxer.release();
        return video;
    }

    @Test
    public void platformMuxerAddsATrackAndWritesTheSamples() throws Exception {
        File out = File.createTempFile("video", ".mp4");
        CameraComponent muxer = new CameraComponent(0, 4,
                new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4), MediaMuxerState.CONFIGURED);
        MediaFormat video = record(muxer);
        assertEquals(30, video.getInteger("time-lapse-fps"));
        assertEquals(1, video.getInteger("time-lapse-enable"));
        assertEquals(MediaMuxerState.RELEASED, muxer.state);
        // The output file holds exactly the three sample bytes.
        assertEquals("abc", new String(Files.readAllBytes(out.toPath())));
    }

    @Test
    public void media3MuxerAddsTheTrackThroughScanTaskAndKeepsTheSamples() throws Exception {
        CaptureSession session = new CaptureSession();
        CameraComponent muxer = new CameraComponent(0, 3, session, MuxerState.CONFIGURED);
        MediaFormat video = record(muxer);
        assertEquals(30, video.getInteger("capture-rate"));
        CaptureSessionState state = (CaptureSessionState) session.state;
        VendorTag fps = (VendorTag) state.metadata.get(0);
        assertEquals("com.android.capture.fps", fps.key);
        // The rate is stored as a vendor tag under the capture fps key, with this four-byte value.
        assertArrayEquals(new byte[] {0x41, (byte) 0xF0, 0, 0}, fps.value);
        assertEquals(90, ((OrientationChange) state.metadata.get(1)).degrees);
        // One request and one sample, "abc", were recorded, and the session was closed on release.
        assertEquals(1, state.requests.size());
        assertArrayEquals("abc".getBytes(), state.samples.get(0));
        assertTrue(session.closed);
        assertEquals(MuxerState.RELEASED, muxer.state);
    }
}
