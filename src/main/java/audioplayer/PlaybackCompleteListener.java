/*
 * Relays MediaPlayer's end-of-playback callback to the AudioPlayer given at construction by
 * calling its onCompletion; the MediaPlayer argument is not used.
 */
package audioplayer;

import android.media.MediaPlayer;

import audio.player.AudioPlayer;

public final class PlaybackCompleteListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer player;

    public PlaybackCompleteListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.onCompletion();
    }
}
