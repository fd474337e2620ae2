/*
 * Carries a URL string and a local flag. A MediaPlayer is given the URL directly, while the
 * secondary player receives this object and can use soundPoolPath. Equality and hash both use url
 * and isLocal.
 */
package sources;

import android.media.MediaPlayer;

import audio.player.SecondaryPlayer;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A remote URL, or a local file path when isLocal. */
public final class UrlSource implements Source {
    public final String url;
    public final boolean isLocal;

    public UrlSource(String url, boolean isLocal) {
        this.url = url;
        this.isLocal = isLocal;
    }

    /** SoundPool loads paths only; a "file://" prefix is dropped. */
    public String soundPoolPath() {
        return url.startsWith("file://") ? url.substring(7) : url;
    }

    @Override
    public void applyTo(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void applyTo(SecondaryPlayer soundPoolPlayer) {
        soundPoolPlayer.setUrlSource(this);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UrlSource && ((UrlSource) obj).url.equals(url) && ((UrlSource) obj).isLocal == isLocal;
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + (isLocal ? 1 : 0);
    }
}
