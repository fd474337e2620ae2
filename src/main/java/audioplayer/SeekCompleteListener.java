/*
 * Relays MediaPlayer's seek-finished callback to the AudioPlayer it holds by calling
 * onSeekComplete; the MediaPlayer argument is ignored.
 */
package audioplayer;

import android.media.MediaPlayer;

import audio.player.AudioPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final AudioPlayer player;

    public SeekCompleteListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        player.onSeekComplete();
    }
}
