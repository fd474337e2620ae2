package sources;

import android.media.MediaPlayer;

import audio.player.SecondaryPlayer;

/** Where a player's audio comes from; it hands itself to either backend. */
public interface Source {
    void applyTo(MediaPlayer mediaPlayer);

    void applyTo(SecondaryPlayer soundPoolPlayer);
}
