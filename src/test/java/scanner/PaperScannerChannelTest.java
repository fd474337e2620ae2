/*
 * Drives the paper_scanner method channel through a real MainActivity's Flutter engine under
 * Robolectric, using a picture of a light tilted quadrilateral on a dark background. One test runs
 * detection, perspective crop, rotation, filtering and frame detection in sequence, and feeds each
 * answer, such as the detected corners or the rotated file's path, into the next call. The other
 * test checks error codes and unknown methods. Replies can come back through the main looper, so
 * call() keeps idling that looper until an answer arrives.
 */
package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldario.app.MainActivity;

import channel.MethodResult;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.embedding.engine.FlutterEngine;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PaperScannerChannelTest {

    // A tilted page in a 300x400 picture: TL, TR, BR, BL; about 191 wide and 281 tall.
    private static final double[] PAGE = {60, 50, 250, 70, 240, 350, 50, 330};

    private FlutterEngine engine;
    private String picturePath;

    /** The Dart side's view of one answer. */
    private static final class Reply implements MethodResult {
        /**
         * Stays null until the first answer, and call() polls on it; for errors it holds the error
         * code and value holds the message.
         */
        String kind;
        Object value;

        @Override
        public void success(Object result) {
            kind = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            kind = errorCode;
            value = errorMessage;
        }

        @Override
        public void notImplemented() {
            // Leaves value untouched, so only kind tells this answer apart.
            kind = "notImplemented";
        }
    }

    @Before
    public void setUp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.getFlutterEngine();
        // Drawn without OpenCV: the first channel call is what loads its native code, as in the app.
        BufferedImage picture = new BufferedImage(300, 400, BufferedImage.TYPE_3BYTE_BGR);
        Graphics2D canvas = picture.createGraphics();
        canvas.setColor(new Color(35, 30, 30));
        canvas.fillRect(0, 0, 300, 400);
        canvas.setColor(new Color(240, 225, 160));
        // Fills exactly the PAGE corners, so detection should find this polygon.
        canvas.fillPolygon(new int[] {60, 250, 240, 50}, new int[] {50, 70, 350, 330}, 4);
        picturePath = new File(activity.getCacheDir(), "paper.png").getPath();
        ImageIO.write(picture, "png", new File(picturePath));
    }

    /**
     * Takes alternating key/value arguments, so an odd count throws at the last key. It polls
     * every 10 ms for up to 30000 ms, idling the main looper each time; on timeout kind stays null
     * and the caller's assertions fail.
     */
    private Reply call(String method, Object... keysAndValues) throws InterruptedException {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        Reply reply = new Reply();
        engine.invokeMethod("paper_scanner", method, arguments, reply);
        for (int waited = 0; reply.kind == null && waited < 30000; waited += 10) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return reply;
    }

    /**
     * Corners come back as eight fractions, x over width and y over height; for example PAGE[0]=60
     * over 300 is 0.2 and PAGE[1]=50 over 400 is 0.125, and each must be within 0.015.
     */
    private static void assertNearPage(Object answer, int width, int height) {
        List<?> corners = (List<?>) answer;
        assertEquals(8, corners.size());
        for (int i = 0; i < 8; i++) {
            double drawn = PAGE[i] / (i % 2 == 0 ? width : height);
            assertEquals("coordinate " + i, drawn, ((Double) corners.get(i)), 0.015);
        }
    }

    /**
     * Requires a success whose value is the path of an image OpenCV can decode.
     */
    private static Mat read(Reply reply) {
        assertEquals("success", reply.kind);
        Mat page = Imgcodecs.imread((String) reply.value);
        assertTrue(reply.value + " unreadable", !page.empty());
        return page;
    }

    @Test
    public void paperScannerDetectsCropsRotatesAndFilters() throws Exception {
        Reply detected = call("detectInImage", "path", picturePath);
        assertNearPage(detected.value, 300, 400);

        Mat crop = read(call("cropPerspective", "path", picturePath, "corners", detected.value));
        // The top edge from (60,50) to (250,70) is sqrt(190²+20²) ≈ 191, and the left edge from
        // (60,50) to (50,330) is sqrt(10²+280²) ≈ 280; both are allowed 8 pixels of slack.
        assertEquals(191, crop.cols(), 8);
        assertEquals(281, crop.rows(), 8);

        // One quarter turn swaps the 300x400 picture to 400 wide and 300 tall.
        Reply rotated = call("rotate", "path", picturePath, "turns", 1);
        Mat turned = read(rotated);
        assertEquals(400, turned.cols());
        assertEquals(300, turned.rows());

        // Row 150, column 200 is the centre of the rotated picture and lies inside the page, so a
        // gray filter should give near-equal, bright channels there.
        Mat gray = read(call("applyFilter", "path", rotated.value, "filter", 2));
        double[] paper = gray.get(150, 200);
        assertEquals(paper[0], paper[1], 2);
        assertEquals(paper[1], paper[2], 2);
        assertTrue(paper[0] > 150);

        // A landscape frame from the sensor, a quarter turn from upright, NV21: luminance, then chroma.
        Mat luma = Imgcodecs.imread(picturePath, Imgcodecs.IMREAD_GRAYSCALE);
        // Counterclockwise turns the upright 300x400 picture into a 400x300 landscape frame.
        Core.rotate(luma, luma, Core.ROTATE_90_COUNTERCLOCKWISE);
        // NV21 takes width*height bytes of luminance plus half that again for chroma: 400*300*3/2
        // = 180000.
        byte[] frame = new byte[400 * 300 * 3 / 2];
        // 128 is neutral chroma, so the bytes after the luminance carry no colour.
        Arrays.fill(frame, (byte) 128);
        // Copies the 120000 luminance bytes into the start of the frame.
        luma.get(0, 0, frame);
        // Rotation 90 asks for the frame to be turned back upright, so the corners are checked
        // against the 300x400 upright picture.
        Reply inFrame = call("detectInFrame", "bytes", frame, "width", 400, "height", 300, "rotation", 90);
        assertNearPage(inFrame.value, 300, 400);
    }

    @Test
    public void paperScannerAnswersErrorsAndUnknownMethods() throws Exception {
        // A missing file must give the paper_scanner_error code with the path in its message.
        Reply missing = call("detectInImage", "path", picturePath + ".missing");
        assertEquals("paper_scanner_error", missing.kind);
        assertTrue(String.valueOf(missing.value).contains(".missing"));
        // No arguments at all gives the same error code.
        assertEquals("paper_scanner_error", call("detectInImage").kind);

        assertEquals("notImplemented", call("scanSomething", "path", picturePath).kind);
    }
}
