package playback;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Android's media player is native code that Robolectric only models: this test shadow gives it the
 * playback params it lacks (a speed above 0 starts a prepared or paused player, as on a device) and
 * learns a file's or URL's duration from its WAV header; a source it cannot read fails as
 * setDataSource does. robolectric.properties registers it.
 */
@Implements(MediaPlayer.class)
public class AndroidMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
        if (params.getSpeed() > 0 && !isPlaying()) {
            start();
        }
    }

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        DataSource source = DataSource.toDataSource(path);
        if (getMediaInfo(source) == null) {
            try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
                addMediaInfo(source, new MediaInfo(wavDuration(new DataInputStream(in)), 0));
            } catch (IOException e) {
                addException(source, new IOException("setDataSource failed: " + e.getMessage()));
            }
        }
        super.setDataSource(path);
    }

    /** Milliseconds of a RIFF WAVE stream: its data chunk's size over the fmt chunk's byte rate. */
    private static int wavDuration(DataInputStream in) throws IOException {
        byte[] tag = new byte[12];
        in.readFully(tag);
        if (!new String(tag, "ISO-8859-1").matches("(?s)RIFF....WAVE")) {
            throw new IOException("not a WAV stream");
        }
        tag = new byte[4];
        int byteRate = 0;
        while (true) {
            in.readFully(tag);
            int size = Integer.reverseBytes(in.readInt());
            String id = new String(tag, "ISO-8859-1");
            if (id.equals("data") && byteRate > 0) {
                return (int) (Integer.toUnsignedLong(size) * 1000 / byteRate);
            }
            if (id.equals("fmt ")) {
                in.skipBytes(8);
                byteRate = Integer.reverseBytes(in.readInt());
                size -= 12;
            }
            in.skipNBytes(size + (size & 1));
        }
    }
}
