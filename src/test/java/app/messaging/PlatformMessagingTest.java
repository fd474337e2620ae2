/*
 * Exercises Flutter engine platform messaging under Robolectric. The first test starts the main
 * activity and registers an echo handler. It then checks three things: the reply reaches the
 * sender's callback, a second reply on the same reply object is rejected, and a channel with no
 * handler answers null. The second test uses a bare engine that holds messages sent before any
 * handler exists. It checks that they are delivered once their handler registers, and that the
 * rest are answered empty when buffering is turned off.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldario.app.MainActivity;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import channels.BinaryReply;
import io.flutter.embedding.engine.FlutterEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformMessagingTest {

    /**
     * Copies the UTF-8 bytes into a 16-byte direct buffer and returns it without flipping, so the
     * position is left just after the copied bytes. The string must encode to at most 16 bytes, or
     * put throws BufferOverflowException.
     */
    private static ByteBuffer bytes(String s) {
        ByteBuffer b = ByteBuffer.allocateDirect(16);
        b.put(s.getBytes(StandardCharsets.UTF_8));
        return b;
    }

    /**
     * Reads from the position to the limit and advances the position, so the same buffer yields
     * its text only once.
     */
    private static String text(ByteBuffer b) {
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return new String(out, StandardCharsets.UTF_8);
    }

    @Test
    public void platformMessageReachesItsHandlerAndTheReplyComesBack() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        List<BinaryReply> replies = new ArrayList<>();
        // The reply object is kept so the test can try a second reply on it below.
        engine.getBinaryMessenger().setMessageHandler("echo", (message, reply) -> {
            replies.add(reply);
            reply.reply(bytes("re:" + text(message)));
        });
        List<String> answers = new ArrayList<>();
        // The assertion right after this call relies on the callback having already run by the
        // time sendMessage returns.
        engine.sendMessage("echo", ByteBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)), r -> answers.add(text(r)));
        assertEquals(List.of("re:ping"), answers);

        // A reply may be sent only once.
        try {
            replies.get(0).reply(null);
            throw new AssertionError("second reply accepted");
        } catch (IllegalStateException e) {
            assertEquals("Reply already submitted", e.getMessage());
        }

        // A channel with no handler, after start-up, answers empty.
        List<ByteBuffer> empty = new ArrayList<>();
        engine.sendMessage("none", bytes("x"), empty::add);
        assertEquals(1, empty.size());
        assertNull(empty.get(0));
    }

    @Test
    public void messagesWaitForTheirHandlerWhileBuffering() {
        FlutterEngine engine = new FlutterEngine();
        List<String> answers = new ArrayList<>();
        // Both messages are sent before any handler exists. The "late" callback keeps null as
        // null, while the "never" callback turns null into "empty", so the final list shows which
        // answer came back empty.
        engine.sendMessage("late", ByteBuffer.wrap("a".getBytes(StandardCharsets.UTF_8)), r -> answers.add(r == null ? null : text(r)));
        engine.sendMessage("never", ByteBuffer.wrap("b".getBytes(StandardCharsets.UTF_8)), r -> answers.add(r == null ? "empty" : text(r)));
        assertTrue(answers.isEmpty());

        // Registering the handler delivers the buffered "a" at once, and the reply "a!" lands in
        // the list.
        engine.getBinaryMessenger().setMessageHandler("late", (message, reply) -> reply.reply(bytes(text(message) + "!")));
        assertEquals(List.of("a!"), answers);
        // Turning buffering off flushes the still-unhandled "never" message, which is answered
        // with null and recorded as "empty".
        engine.getBinaryMessenger().disableBufferingIncomingMessages();
        assertEquals(List.of("a!", "empty"), answers);
    }
}
