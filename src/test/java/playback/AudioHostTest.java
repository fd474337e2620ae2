package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import app.media.MediaHandler;

import audio.player.AudioPlayer;

import channel.MethodResult;

import com.peldario.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.StandardMethodCodec;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class AudioHostTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String song;
    private FlutterEngine engine;
    private final List<Object> events = new ArrayList<>();

    /** The Dart side's reply to one call. */
    static final class Reply implements MethodResult {
        Object value;
        String errorCode;
        String errorMessage;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            errorMessage = message;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    /** The song is a WAV file of 5 s: 5000 bytes of 8-bit mono sound at 1000 Hz. */
    @Before
    public void launch() throws IOException {
        ByteBuffer wav = ByteBuffer.allocate(44 + 5000).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 5000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(5000);
        File file = folder.newFile("song.wav");
        Files.write(file.toPath(), wav.array());
        song = file.getPath();
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    }

    private Reply call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        args.put("playerId", "p1");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        Reply reply = new Reply();
        engine.invokeMethod("audioplayers", method, args, reply);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /** The Dart side listens to a player's event channel, answered with success; null marks the end of the stream. */
    private void listen(String channel) {
        StandardMethodCodec codec = new StandardMethodCodec();
        engine.getBinaryMessenger().setDartMessageHandler(channel, (message, reply) -> events.add(message == null ? null : codec.decodeEnvelope(message.flip())));
        Object[] answer = {"no answer"};
        engine.sendMessage(channel, codec.encodeMethodCall("listen", null).flip(), reply -> answer[0] = codec.decodeEnvelope(reply));
        assertNull(answer[0]);
    }

    private AudioHost host() {
        return (AudioHost) engine.getMethodCallHandler("audioplayers");
    }

    private boolean hasEvent(String name, Object value) {
        for (Object event : events) {
            if (event instanceof Map && name.equals(((Map) event).get("event")) && (value == null || value.equals(((Map) event).get("value")))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void playerAnswersDartAndSendsItsEvents() {
        assertEquals(1, call("create").value);
        listen("audioplayers/events/p1");
        call("setSourceUrl", "url", song, "isLocal", true);
        assertTrue(hasEvent("audio.onPrepared", true));
        assertTrue(hasEvent("audio.onDuration", 5000));
        MediaPlayer mediaPlayer = (MediaPlayer) ((MediaHandler) host().players.get("p1").playerBackend).secondary;
        ShadowMediaPlayer shadow = shadowOf(mediaPlayer);

        call("setVolume", "volume", 0.5);
        call("setBalance", "balance", -1.0);
        assertEquals(0.5f, shadow.getLeftVolume(), 1e-6);
        assertEquals(0f, shadow.getRightVolume(), 1e-6);
        call("setReleaseMode", "releaseMode", "ReleaseMode.loop");
        assertTrue(mediaPlayer.isLooping());

        assertEquals(1, call("resume").value);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // a transient focus loss pauses the player, the regained focus plays it again
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(host().getAudioManager()).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        call("setPlaybackRate", "playbackRate", 1.5);
        assertEquals(1.5f, mediaPlayer.getPlaybackParams().getSpeed(), 1e-6);
        call("seek", "position", 1000);
        assertEquals(1000, call("getCurrentPosition").value);
        assertEquals(5000, call("getDuration").value);

        call("pause");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        // stop outside RELEASE mode keeps the player and rewinds it
        call("stop");
        assertEquals(0, call("getCurrentPosition").value);
        assertFalse(host().players.get("p1").released);

        call("setReleaseMode", "releaseMode", "ReleaseMode.release");
        call("resume");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(hasEvent("audio.onComplete", null));
        // completion in RELEASE mode releases the backend
        assertTrue(host().players.get("p1").released);
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());

        assertEquals(1, call("release").value);
        assertEquals(1, call("dispose").value);
        assertNull(events.get(events.size() - 1));
        Reply unknown = call("getDuration");
        assertEquals("Unexpected AndroidAudioError", unknown.errorCode);
        assertEquals("Player has not yet been created or has already been disposed.", unknown.errorMessage);
    }

    @Test
    public void lowLatencyModePlaysThroughSoundPool() {
        call("create");
        call("setPlayerMode", "playerMode", "PlayerMode.lowLatency");
        call("setSourceUrl", "url", "/sdcard/click.wav", "isLocal", true);
        AudioPlayer player = host().players.get("p1");
        audioplayer.SurfaceGroup pool = host().soundPoolManager.getSoundPool(player.audioContext);
        ShadowSoundPool shadow = shadowOf(pool.soundPool);
        assertFalse(player.prepared);
        shadow.notifyPathLoaded("/sdcard/click.wav", true);
        assertTrue(player.prepared);
        call("setBalance", "balance", -1.0);
        call("resume");
        ShadowSoundPool.Playback played = shadow.getPathPlaybacks("/sdcard/click.wav").get(0);
        assertEquals(1f, played.leftVolume, 1e-6);
        assertEquals(0f, played.rightVolume, 1e-6);
    }
}
