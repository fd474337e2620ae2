/*
 * Relays MediaPlayer's prepared callback to the AudioPlayer it holds by calling onPrepared; the
 * MediaPlayer itself is not passed along.
 */
package audioplayer;

import android.media.MediaPlayer;

import audio.player.AudioPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;

    public PreparedListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.onPrepared();
    }
}
