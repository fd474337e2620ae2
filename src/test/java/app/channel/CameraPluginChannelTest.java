/*
 * Drives the camera plugin's pigeon channels through a Flutter engine that MainActivity starts,
 * encoding arguments as the Dart side does and decoding the replies. send encodes an argument list
 * with DartCodec, posts it to the prefixed channel and keeps the reply its callback receives; only
 * also asserts that the reply has exactly one element. listen and heardControl set Dart-side
 * handlers so that calls the host makes back to Dart are recorded, such as new instances, analyzer
 * frames, zoom and recording events. Instance ids are chosen by the test, so each object is first
 * created under an id and then passed on as a Ref to that id.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldario.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messenger.StandardMessageCodec;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The camera plugin's pigeon channels, sent as the Dart side does with the standard codec. */
@RunWith(RobolectricTestRunner.class)
public class CameraPluginChannelTest {
    /**
     * Every channel name is this prefix plus Class.method, as in PREFIX +
     * "CameraControl.setZoomRatio".
     */
    private static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";

    /** A reference to an object Dart shares with the host by id. */
    static final class Ref {
        /**
         * The id the instance is registered under. On the wire it follows type byte 128 as an
         * ordinary encoded long.
         */
        final long id;

        Ref(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Decoded replies and heard messages print Refs in this "#id" form, which lets the
            // string asserts match text such as "#15".
            return "#" + id;
        }
    }

    /** Dart's side of the codec: shared objects travel as type 128 and their id. */
    static final class DartCodec extends StandardMessageCodec {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            // A Ref is written as type byte 128 followed by its id through the normal encoding.
            // Every other value takes the standard path.
            if (value instanceof Ref) {
                stream.write(128);
                super.writeValue(stream, ((Ref) value).id);
            } else {
                super.writeValue(stream, value);
            }
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            // Mirrors writeValue: on type 128 the next value is read as the id and wrapped back
            // into a Ref, so instances the host creates come back as Refs the test can pass on.
            return type == (byte) 128 ? new Ref((Long) readValue(buffer)) : super.readValueOfType(type, buffer);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DartCodec codec = new DartCodec();
    private FlutterEngine engine;

    @Before
    public void launch() {
        // Setting up MainActivity builds its Flutter engine with the host handlers registered.
        // Each test gets its own activity and engine.
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    }

    private List send(String channel, Object... args) {
        // A one-slot array lets the reply lambda hand its answer out. It is read right after
        // sendMessage, so if the host has not replied by then, send answers null.
        Object[] answer = new Object[1];
        ByteBuffer message = codec.encodeMessage(Arrays.asList(args));
        // flip sets the buffer's limit to what was written and its position to 0, so the engine
        // reads the message from the start.
        message.flip();
        engine.sendMessage(PREFIX + channel, message, reply -> answer[0] = codec.decodeMessage(reply));
        // A successful pigeon reply is a one-element list holding the result. On an error the
        // first element is the exception's class name, which the refused cases below check.
        return (List) answer[0];
    }

    /** The Dart side's ends of channels the host calls: each message heard is kept as channel: arguments. */
    private List<String> listen(String... channels) {
        // Messages are appended in the order they arrive. The same list object is returned, so
        // entries the host sends later still show up in the caller's list.
        List<String> heard = new ArrayList<>();
        for (String channel : channels) {
            engine.getBinaryMessenger().setDartMessageHandler(PREFIX + channel, (message, reply) -> {
                message.flip();
                // Each entry reads like "Analyzer.analyze: [#15, #N]", with Refs printed through
                // Ref.toString.
                heard.add(channel + ": " + codec.decodeMessage(message));
                // Replying null lets the host's call into Dart complete with no value.
                reply.reply(null);
            });
        }
        return heard;
    }

    private Object only(String channel, Object... args) {
        List answer = send(channel, args);
        // The reply text is the failure message, so an error reply, which has more than one
        // element, shows the exception in the test output.
        assertEquals(answer.toString(), 1, answer.size());
        return answer.get(0);
    }

    /** Keeps the camera control the host hands Dart with each camera it binds. */
    private Object[] heardControl() {
        Object[] control = new Object[1];
        engine.getBinaryMessenger().setDartMessageHandler(PREFIX + "Camera.pigeon_newInstance", (message, reply) -> {
            message.flip();
            // Element 1 of the new camera's arguments is kept as its control. A later bind
            // overwrites the slot.
            control[0] = ((List) codec.decodeMessage(message)).get(1);
            reply.reply(null);
        });
        return control;
    }

    /** Binds the back camera with no use case and answers its camera control. */
    private Ref bindBackCamera() {
        // The handler must be in place before bindToLifecycle runs, so that the control sent
        // during binding is caught.
        Object[] control = heardControl();
        // 10 is the id chosen for the selector, and the Ref(10) below points back to it.
        only("CameraSelector.defaultBackCamera", 10L);
        // The single result of getInstance is the provider Ref, passed straight in as the first
        // argument. The empty list binds no use case.
        only("ProcessCameraProvider.bindToLifecycle", only("ProcessCameraProvider.getInstance"), new Ref(10), Arrays.asList());
        return (Ref) control[0];
    }

    @Test
    public void exposureIndexIsSetInsideTheCameraRangeOnly() {
        Ref control = bindBackCamera();
        // An index inside the camera's range is echoed back, -6 here. 1000 lies outside it and
        // comes back as an error list.
        assertEquals(-6L, only("CameraControl.setExposureCompensationIndex", control, -6L));
        List refused = send("CameraControl.setExposureCompensationIndex", control, 1000L);
        assertEquals("IllegalArgumentException", refused.get(0));
    }

    @Test
    public void focusActionCarriesEachPointWithItsModeToTheControl() {
        Ref control = bindBackCamera();
        // 13 is the builder id that the later Ref(13) calls address.
        only("FocusMeteringActionBuilder.withMode", 13L, null, 0L);
        assertNull(only("FocusMeteringActionBuilder.addPointWithMode", new Ref(13), null, 1L));
        assertTrue(only("CameraControl.startFocusAndMetering", control, only("FocusMeteringActionBuilder.build", new Ref(13))) instanceof Ref);
        // The built action is read back from the host's provider object through its camera
        // control's lastFocus.
        j0.FocusMeteringAction focus = ((f1.ProcessCameraProvider) f1.ProcessCameraProvider.b(null).get()).camera.control.lastFocus;
        assertEquals(2, focus.points.size());
        // Two points arrive although addPointWithMode added only one, so the point given to
        // withMode counts too. The modes list holds 2 and then 1, in point order.
        assertEquals(Arrays.asList(2, 1), focus.modes);
    }

    @Test
    public void cameraIsBoundPhotographedControlledAndUnbound() throws Exception {
        Object[] control = heardControl();
        // This test binds by hand rather than through bindBackCamera, so that it keeps the
        // provider Ref and the camera infos it needs later.
        Ref provider = (Ref) only("ProcessCameraProvider.getInstance");
        List infos = (List) only("ProcessCameraProvider.getAvailableCameraInfos", provider);
        only("Camera2CameraInfo.from", 30L, infos.get(0));
        only("CameraCharacteristics.sensorOrientation", 31L);
        // Ids 30 and 31 are chosen for the Camera2 info and the characteristic key. The value read
        // back for the first camera is 90.
        assertEquals(90, only("Camera2CameraInfo.getCameraCharacteristic", new Ref(30), new Ref(31)));
        only("CameraSelector.defaultBackCamera", 10L);
        only("Preview.pigeon_defaultConstructor", 11L, null, null);
        only("ImageCapture.pigeon_defaultConstructor", 12L, null, null, null);
        only("ImageAnalysis.pigeon_defaultConstructor", 14L, null, 90L, null);
        assertNull(only("ImageAnalysis.clearAnalyzer", new Ref(14)));
        // Listening starts before the analyzer is set and the camera is bound, so the frame
        // delivered when the looper idles is caught.
        List<String> frames = listen("ImageProxy.pigeon_newInstance", "Analyzer.analyze");
        only("Analyzer.pigeon_defaultConstructor", 15L);
        assertNull(only("ImageAnalysis.setAnalyzer", new Ref(14), new Ref(15)));
        // Ids 11, 12 and 14 (preview, capture and analysis) are bound with selector 10, and the
        // reply is the bound camera's Ref.
        assertTrue(only("ProcessCameraProvider.bindToLifecycle", provider, new Ref(10), Arrays.asList(new Ref(11), new Ref(12), new Ref(14))) instanceof Ref);
        assertEquals(true, only("ProcessCameraProvider.isBound", provider, new Ref(14)));
        assertEquals(true, only("ProcessCameraProvider.isBound", provider, new Ref(12)));
        assertTrue(only("Preview.setSurfaceProvider", new Ref(11)) instanceof Long);
        ShadowLooper.idleMainLooper(); // the bound camera hands the analyzer its first frame
        // Each frame yields two messages: the host first registers the ImageProxy with Dart, then
        // calls analyze with the analyzer and that proxy.
        assertEquals(2, frames.size());
        // Splitting "ImageProxy.pigeon_newInstance: [N, ...]" on '[' or ',' leaves the new image's
        // id N at index 1, and the analyze call must reference it as #N.
        String image = frames.get(0).split("[\\[,]")[1];
        assertEquals("Analyzer.analyze: [#15, #" + image + "]", frames.get(1));

        // takePicture answers a file path. The first two bytes, FF D8, are the JPEG start-of-image
        // marker.
        byte[] jpeg = Files.readAllBytes(Paths.get((String) only("ImageCapture.takePicture", new Ref(12))));
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        Ref cameraControl = (Ref) control[0];
        assertNull(only("CameraControl.enableTorch", cameraControl, true));
        // Listening starts before observe, so zoom states sent when the observer is added or the
        // ratio changes are all recorded.
        List<String> zoom = listen("ZoomState.pigeon_newInstance", "Observer.onChanged");
        Ref zoomState = (Ref) only("CameraInfo.getZoomState", infos.get(0));
        only("Observer.pigeon_defaultConstructor", 16L);
        assertNull(only("LiveData.observe", zoomState, new Ref(16)));
        assertNull(only("CameraControl.setZoomRatio", cameraControl, 2.0));
        // Ratio 2.0 was accepted, but 20.0 is outside the zoom range and is refused with
        // IllegalArgumentException.
        List refused = send("CameraControl.setZoomRatio", cameraControl, 20.0);
        assertEquals("IllegalArgumentException", refused.get(0));
        // Four entries in all: the third is a new ZoomState whose arguments end with 1.0 and 8.0,
        // and the fourth is the call to observer #16. The refused ratio adds nothing.
        assertEquals(4, zoom.size());
        assertTrue(zoom.get(2), zoom.get(2).endsWith(", 1.0, 8.0]"));
        assertTrue(zoom.get(3), zoom.get(3).startsWith("Observer.onChanged: [#16, #"));
        assertTrue(only("LiveData.getValue", zoomState) instanceof Ref);
        // After removeObservers, setting ratio 1.0 sends no further messages, so the count stays
        // at 4.
        assertNull(only("LiveData.removeObservers", zoomState));
        assertNull(only("CameraControl.setZoomRatio", cameraControl, 1.0));
        assertEquals(4, zoom.size());
        // A builder made with no added points still builds an action that the control accepts.
        only("FocusMeteringActionBuilder.pigeon_defaultConstructor", 13L, null);
        Ref action = (Ref) only("FocusMeteringActionBuilder.build", new Ref(13));
        assertTrue(only("CameraControl.startFocusAndMetering", cameraControl, action) instanceof Ref);

        // The recorder gets id 20, bit rate 5000000 and quality selector 21, and both of these
        // values are read back by id below.
        only("QualitySelector.fromOrderedList", 21L, Arrays.asList(2L, 1L), null);
        only("Recorder.pigeon_defaultConstructor", 20L, null, 5000000L, new Ref(21));
        assertEquals(5000000L, only("Recorder.getTargetVideoEncodingBitRate", new Ref(20)));
        assertEquals(21L, ((Ref) only("Recorder.getQualitySelector", new Ref(20))).id);
        File video = new File(folder.getRoot(), "clip.mp4");
        // prepareRecording takes the output path. Starting the recording creates the file, which
        // is checked below.
        Ref pending = (Ref) only("Recorder.prepareRecording", new Ref(20), video.getPath());
        List<String> events = listen("VideoRecordEventStart.pigeon_newInstance",
                "VideoRecordEventFinalize.pigeon_newInstance", "VideoRecordEventListener.onEvent");
        only("VideoRecordEventListener.pigeon_defaultConstructor", 22L);
        Ref recording = (Ref) only("PendingRecording.start", pending, new Ref(22));
        assertTrue(video.exists());
        assertNull(only("Recording.pause", recording));
        assertNull(only("Recording.stop", recording));
        // Idling delivers the queued record events. Entries 0 and 2 are the start and finalize
        // instances, and entry 3 is the call to listener #22.
        ShadowLooper.idleMainLooper();
        assertEquals(4, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("VideoRecordEventStart.pigeon_newInstance"));
        assertTrue(events.get(2), events.get(2).startsWith("VideoRecordEventFinalize.pigeon_newInstance"));
        assertTrue(events.get(3), events.get(3).startsWith("VideoRecordEventListener.onEvent: [#22, #"));
        // A stopped recording cannot resume, and the reply names IllegalStateException. close
        // still succeeds afterwards.
        assertEquals("IllegalStateException", send("Recording.resume", recording).get(0));
        assertNull(only("Recording.close", recording));

        assertNull(only("ProcessCameraProvider.unbindAll", provider));
        // After unbindAll the capture use case is no longer bound, and taking a picture with it is
        // refused with IllegalStateException.
        assertEquals(false, only("ProcessCameraProvider.isBound", provider, new Ref(12)));
        assertEquals("IllegalStateException", send("ImageCapture.takePicture", new Ref(12)).get(0));
    }

    @Test
    public void strategiesAreMadeReadAndReleasedById() {
        // A factory with no return value replies with a list holding just null. The strategy
        // registered under id 5 then reports preferred ratio 0 and fallback rule 1.
        assertEquals(Arrays.asList((Object) null), send("AspectRatioStrategy.ratio_4_3FallbackAutoStrategy", 5L));
        assertEquals(Arrays.asList(0L), send("AspectRatioStrategy.getPreferredAspectRatio", new Ref(5)));
        assertEquals(Arrays.asList(1L), send("AspectRatioStrategy.getFallbackRule", new Ref(5)));

        send("ResolutionStrategy.pigeon_defaultConstructor", 6L, null, 2L);
        assertEquals(Arrays.asList(2L), send("ResolutionStrategy.getFallbackRule", new Ref(6)));
        assertNull(send("ResolutionStrategy.getBoundSize", new Ref(6)).get(0));
        // Id 6 is already held by the constructor above, so reusing it for
        // highestAvailableStrategy is refused with IllegalArgumentException.
        List taken = send("ResolutionStrategy.highestAvailableStrategy", 6L);
        assertEquals("IllegalArgumentException", taken.get(0));

        assertEquals(Arrays.asList((Object) null), send("ResolutionFilter.createWithOnePreferredSize", 8L, null));
        assertEquals(Arrays.asList((Object) null), send("ResolutionSelector.pigeon_defaultConstructor", 7L, new Ref(8), new Ref(6), null, new Ref(5)));

        // Dropping the strong reference removes id 6, so a later call on Ref(6) finds nothing and
        // fails with NullPointerException. clear then removes id 5 in the same way.
        send("PigeonInternalInstanceManager.removeStrongReference", 6L);
        assertEquals("NullPointerException", send("ResolutionStrategy.getFallbackRule", new Ref(6)).get(0));
        send("PigeonInternalInstanceManager.clear");
        assertEquals("NullPointerException", send("AspectRatioStrategy.getFallbackRule", new Ref(5)).get(0));
    }
}
