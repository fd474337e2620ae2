package playback;

/** MEDIA_PLAYER plays through MediaPlayer, LOW_LATENCY through a shared SoundPool. */
public enum PlayerMode {
    MEDIA_PLAYER,
    LOW_LATENCY
}
