/*
 * Reacts to SoundPool load completion. It finds the player registered under the sample id, drops
 * that pending entry, then marks each player sharing the same URL source prepared and starts those
 * whose playing flag is set. The per-URL list is walked while holding the lock on the URL map.
 */
package audioplayer;

import android.media.SoundPool;

import app.media.MediaHandler;

import audio.PluginLogger;
import audio.player.SecondaryPlayer;

import java.util.List;

/** A loaded sound makes every player of its URL prepared; those already playing start now. */
public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final MediaHandler manager;
    public final SurfaceGroup pool;

    public LoadCompleteListener(MediaHandler manager, SurfaceGroup pool) {
        this.manager = manager;
        this.pool = pool;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        ((PluginLogger) manager.primary).log("Loaded " + sampleId);
        SecondaryPlayer loading = pool.soundIdToPlayer.get(sampleId);
        // A sample id with no registered player, or a player without a URL source, is ignored.
        if (loading == null || loading.urlSource == null) {
            return;
        }
        pool.soundIdToPlayer.remove(loading.soundId);
        // Holding the map's lock keeps the list lookup and the loop over its players together.
        synchronized (pool.urlToPlayers) {
            List<SecondaryPlayer> players = pool.urlToPlayers.get(loading.urlSource);
            if (players == null) {
                return;
            }
            for (SecondaryPlayer player : players) {
                player.player.setPrepared(true);
                if (player.player.playing) {
                    player.start();
                }
            }
        }
    }
}
