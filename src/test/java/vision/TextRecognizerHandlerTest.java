/*
 * Runs on-device text recognition through the text_recognizer channel of a real MainActivity's
 * Flutter engine, on pictures drawn as block capitals from a 5x7 glyph table. recognize() sends a
 * file image under the id r1 and blocks on the reply's latch. One test checks the two recognized
 * lines, their words, boxes and language. The other checks a blank picture and a missing file,
 * then closes r1 and checks that the handler drops the recognizer and that its model is released
 * with no references left.
 */
package vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import channel.MethodResult;

import com.peldario.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextRecognizerHandlerTest {
    private static final int WIDTH = 480;
    private static final int HEIGHT = 200;

    private MainActivity activity;
    private FlutterEngine engine;

    /** The Dart side's reply, which arrives on the recognizer's thread. */
    static final class Reply implements MethodResult {
        /**
         * Any of the three answers counts it down once, so await returns after the first answer.
         * Fields written before countDown are visible to the thread that awaits.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Object value;
        String errorCode;

        @Override
        public void success(Object result) {
            value = result;
            done.countDown();
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            done.countDown();
        }

        @Override
        public void notImplemented() {
            // Leaves value and errorCode null.
            done.countDown();
        }
    }

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.getFlutterEngine();
    }

    /** 5x7 glyphs of the letters the pictures use, one string of 35 cells each. */
    private static final Map<Character, String> GLYPHS = Map.ofEntries(
            Map.entry('H', "10001100011000111111100011000110001"),
            Map.entry('E', "11111100001000011110100001000011111"),
            Map.entry('L', "10000100001000010000100001000011111"),
            Map.entry('O', "01110100011000110001100011000101110"),
            Map.entry('W', "10001100011000110101101011010101010"),
            Map.entry('R', "11110100011000111110101001001010001"),
            Map.entry('D', "11100100101000110001100011001011100"),
            Map.entry('S', "01111100001000001110000010000111110"),
            Map.entry('C', "01111100001000010000100001000001111"),
            Map.entry('N', "10001110011100110101100111001110001"),
            Map.entry('I', "11111001000010000100001000010011111"));
    /**
     * Each glyph cell is 5 pixels, so a letter is 25x35 pixels and letters start 30 pixels apart
     * (6 cells).
     */
    private static final int CELL = 5;

    /** Draws each line of capitals as blocks (6 cells a letter) on white, saved as PNG. */
    private File picture(String... lines) throws Exception {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = image.createGraphics();
        canvas.setColor(Color.WHITE);
        canvas.fillRect(0, 0, WIDTH, HEIGHT);
        canvas.setColor(Color.BLACK);
        for (int line = 0; line < lines.length; line++) {
            for (int i = 0; i < lines[line].length(); i++) {
                // A character with no glyph, such as the space, gives null and draws nothing, but
                // still takes up a letter's width.
                String glyph = GLYPHS.get(lines[line].charAt(i));
                for (int cell = 0; glyph != null && cell < 35; cell++) {
                    if (glyph.charAt(cell) == '1') {
                        canvas.fillRect(30 + (i * 6 + cell % 5) * CELL, 40 + line * 80 + (cell / 5) * CELL, CELL, CELL);
                    }
                }
            }
        }
        // The name holds the line count, so the blank picture (page0.png) and the two-line one
        // (page2.png) do not overwrite each other.
        File file = new File(activity.getCacheDir(), "page" + lines.length + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private Reply recognize(String path) throws Exception {
        Map<String, Object> imageData = new HashMap<>();
        imageData.put("type", "file");
        imageData.put("path", path);
        Map<String, Object> args = new HashMap<>();
        args.put("id", "r1");
        args.put("imageData", imageData);
        Reply reply = new Reply();
        engine.invokeMethod("text_recognizer", "vision#startTextRecognizer", args, reply);
        // Fails the test if no answer comes within 60 seconds.
        assertTrue(reply.done.await(60, TimeUnit.SECONDS));
        return reply;
    }

    @Test
    public void recognisesTwoLinesOfWordsWithBoxesInsideThePicture() throws Exception {
        Map text = (Map) recognize(picture("HELLO WORLD", "SECOND LINE").getPath()).value;
        List<String> lines = new ArrayList<>();
        for (Map block : (List<Map>) text.get("blocks")) {
            for (Map line : (List<Map>) block.get("lines")) {
                lines.add((String) line.get("text"));
                // Each line has two words, so two elements, and its corner points are four.
                assertEquals(2, ((List) line.get("elements")).size());
                assertEquals(4, ((List) line.get("points")).size());
                Map rect = (Map) line.get("rect");
                // The line's box must lie within the 480x200 picture.
                assertTrue((Integer) rect.get("left") >= 0 && (Integer) rect.get("top") >= 0);
                assertTrue((Integer) rect.get("right") <= WIDTH && (Integer) rect.get("bottom") <= HEIGHT);
                assertEquals(List.of("en"), line.get("recognizedLanguages"));
            }
        }
        // Lines must come back top to bottom, in drawing order.
        assertEquals(List.of("HELLO WORLD", "SECOND LINE"), lines);
        // The whole text joins the lines with a newline.
        assertEquals("HELLO WORLD\nSECOND LINE", text.get("text"));
        // Closes r1 so the next test starts without it; this reply is not awaited.
        engine.invokeMethod("text_recognizer", "vision#closeTextRecognizer", Map.of("id", "r1"), new Reply());
    }

    @Test
    public void blankPictureMissingFileAndClose() throws Exception {
        // A picture with no lines must give empty text and no blocks.
        Map text = (Map) recognize(picture().getPath()).value;
        assertEquals("", text.get("text"));
        assertTrue(((List) text.get("blocks")).isEmpty());

        // A file that does not exist is reported with the InputImageConverterError code, not as a
        // success.
        assertEquals("InputImageConverterError", recognize(new File(activity.getCacheDir(), "none.png").getPath()).errorCode);

        TextRecognizerHandler handler = (TextRecognizerHandler) engine.getMethodCallHandler("text_recognizer");
        // Taken before the close, since the close empties the handler's instances.
        o8.TextRecognizerImpl recognizer = handler.instances.get("r1");
        Reply closed = new Reply();
        engine.invokeMethod("text_recognizer", "vision#closeTextRecognizer", Map.of("id", "r1"), closed);
        assertTrue(closed.done.await(10, TimeUnit.SECONDS));
        assertTrue(recognizer.closed.get());
        assertTrue(handler.instances.isEmpty());
        // the close runs on the recognizer's executor: wait for the model to be released
        for (int i = 0; i < 100 && recognizer.modelResource.loaded; i++) {
            Thread.sleep(50);
        }
        assertFalse(recognizer.modelResource.loaded);
        // Once released, the model must hold no references.
        assertEquals(0, recognizer.modelResource.refCount.get());
    }
}
