package audioplayer;

import android.media.MediaPlayer;

/** Buffering progress is not reported. */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }
}
