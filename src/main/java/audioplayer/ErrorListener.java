/*
 * Forwards MediaPlayer error callbacks to its AudioPlayer and returns that player's onError answer
 * as whether the error was handled.
 */
package audioplayer;

import android.media.MediaPlayer;

import audio.player.AudioPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer player;

    public ErrorListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return player.onError(what, extra);
    }
}
