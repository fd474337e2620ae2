package audioplayer;

import android.media.SoundPool;

import audio.player.SecondaryPlayer;

import java.util.HashMap;
import java.util.List;

import sources.UrlSource;

/** One SoundPool with the players loading into it and the players of each URL. */
public final class SurfaceGroup {
    public final SoundPool soundPool;
    public final HashMap<Integer, SecondaryPlayer> soundIdToPlayer = new HashMap<>();
    public final HashMap<UrlSource, List<SecondaryPlayer>> urlToPlayers = new HashMap<>();

    public SurfaceGroup(SoundPool soundPool) {
        this.soundPool = soundPool;
    }
}
