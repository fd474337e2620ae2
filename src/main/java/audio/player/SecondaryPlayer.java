/*
 * Plays a player's sound through a SoundPool that the MediaHandler provides for the player's audio
 * context. setUrlSource loads each URL once per pool and lists the players sharing it under the
 * pool's urlToPlayers lock; start plays or resumes one stream, and the stream controls act only
 * while a stream exists. release and updateContext take the player off the sharing list, and the
 * last user unloads the sound.
 */
package audio.player;

import android.media.SoundPool;

import app.media.MediaHandler;

import audioplayer.SurfaceGroup;

import java.util.ArrayList;
import java.util.List;

import playback.AudioContext;

import sources.Source;
import sources.UrlSource;

/**
 * Low-latency backend: the sound is loaded into the SoundPool shared by all players with the same
 * attributes (MediaHandler kind 7), and each start plays one stream of it.
 */
public final class SecondaryPlayer implements VideoEncoderSession {
    public final AudioPlayer player;
    public final MediaHandler soundPoolManager;
    public AudioContext audioContext;
    public SurfaceGroup pool;
    public Integer soundId;
    public Integer streamId;
    public UrlSource urlSource;

    public SecondaryPlayer(AudioPlayer player, MediaHandler soundPoolManager) {
        this.player = player;
        this.soundPoolManager = soundPoolManager;
        this.audioContext = player.audioContext;
        // The pool is ensured before it is fetched, the same order updateContext keeps.
        soundPoolManager.ensureSoundPool(audioContext);
        this.pool = soundPoolManager.getSoundPool(audioContext);
    }

    /** Players of one URL share the loaded sound; the first one loads it. */
    public void setUrlSource(UrlSource source) {
        if (source == null) {
            release();
        } else {
            synchronized (pool.urlToPlayers) {
                List<SecondaryPlayer> players = pool.urlToPlayers.computeIfAbsent(source, k -> new ArrayList<>());
                SecondaryPlayer first = players.isEmpty() ? null : players.get(0);
                if (first != null) {
                    // A later player copies the first player's prepared flag and sound id instead
                    // of loading again, so it is prepared only if the first one already is.
                    player.setPrepared(first.player.prepared);
                    soundId = first.soundId;
                } else {
                    player.setPrepared(false);
                    // The first player loads the file with priority 1, is entered in
                    // soundIdToPlayer for the new id, and stays unprepared.
                    int id = pool.soundPool.load(source.soundPoolPath(), 1);
                    pool.soundIdToPlayer.put(id, this);
                    soundId = id;
                }
                // Every player of the URL is listed, the first one included, so release can tell
                // who is last.
                players.add(this);
            }
        }
        urlSource = source;
    }

    @Override
    public void configure(Source source) {
        source.applyTo(this);
    }

    @Override
    public void start() {
        // An existing stream is resumed; otherwise a loaded sound starts a new stream, e.g. pan
        // -0.5 and volume 0.8 give left 0.8 and right 0.4; with no sound id nothing plays.
        if (streamId != null) {
            pool.soundPool.resume(streamId);
        } else if (soundId != null) {
            // Left and right from the balance, as AudioPlayer.applyVolume gives them.
            streamId = pool.soundPool.play(soundId, Math.min(1.0f, 1.0f - player.pan) * player.volume,
                    Math.min(1.0f, player.pan + 1.0f) * player.volume, 0, loopMode(), player.rate);
        }
    }

    @Override
    public void pause() {
        if (streamId != null) {
            pool.soundPool.pause(streamId);
        }
    }

    @Override
    public void stop() {
        if (streamId != null) {
            pool.soundPool.stop(streamId);
            // Clearing streamId makes the next start play a new stream, and turns the stream
            // setters into no-ops.
            streamId = null;
        }
    }

    /** The sound is unloaded when its last player goes. */
    @Override
    public void release() {
        stop();
        // A player that never got a source has nothing to take off a sharing list.
        if (soundId == null || urlSource == null) {
            return;
        }
        synchronized (pool.urlToPlayers) {
            List<SecondaryPlayer> players = pool.urlToPlayers.get(urlSource);
            if (players == null) {
                return;
            }
            // Only the last remaining player unloads the sound and drops the URL and sound id
            // entries; the others just leave the list, and the shared sound stays loaded for them.
            if (players.size() == 1 && players.get(0) == this) {
                pool.urlToPlayers.remove(urlSource);
                pool.soundPool.unload(soundId);
                pool.soundIdToPlayer.remove(soundId);
            } else {
                players.remove(this);
            }
            soundId = null;
            urlSource = null;
        }
    }

    /** A SoundPool stream can only restart: seeking to 0 stops and, while playing, starts again. */
    @Override
    public void seekTo(int position) {
        if (position != 0) {
            throw new UnsupportedOperationException("LOW_LATENCY mode does not support: seek");
        }
        stop();
        if (player.playing) {
            start();
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (streamId != null) {
            pool.soundPool.setVolume(streamId, left, right);
        }
    }

    @Override
    public void setRate(float rate) {
        if (streamId != null) {
            pool.soundPool.setRate(streamId, rate);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (streamId != null) {
            // -1 loops forever and 0 plays once, the same codes loopMode gives to play.
            pool.soundPool.setLoop(streamId, looping ? -1 : 0);
        }
    }

    /** Other attributes need another pool: the sound is released and loaded there on the next source. */
    @Override
    public void updateContext(AudioContext context) {
        // Attributes are compared with equals, so a context change that leaves the attributes
        // equal keeps the pool and the loaded sound.
        if (!audioContext.buildAttributes().equals(context.buildAttributes())) {
            release();
            soundPoolManager.ensureSoundPool(context);
            pool = soundPoolManager.getSoundPool(context);
        }
        audioContext = context;
    }

    @Override
    public Integer getDuration() {
        // SoundPool exposes no duration or position, so both getters report null.
        return null;
    }

    @Override
    public Integer getCurrentPosition() {
        return null;
    }

    @Override
    public boolean isLiveStream() {
        return false;
    }

    /** SoundPool prepares by itself once the sound is loaded. */
    @Override
    public void prepare() {
    }

    @Override
    public void reset() {
    }

    private int loopMode() {
        return player.releaseMode == playback.ReleaseMode.LOOP ? -1 : 0;
    }
}
