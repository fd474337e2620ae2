/*
 * Drives one playback backend through the flags released, prepared and playing, and reports each
 * state change to eventChannel as an audio.* event. setSource creates or resets the backend,
 * configures it and applies volume, pan and looping before prepare. The backend then reports back
 * through onPrepared, onCompletion, onSeekComplete and onError. requestFocus goes through
 * FocusHelper, whose callbacks built in the constructor lead back into this player, and
 * actuallyPlay either starts playback or leaves the start to onPrepared. audioSessionId holds a
 * pending seek position, with -1 meaning none, and onPrepared applies it.
 */
package audio.player;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.fragment.app.NoWhenBranchMatchedException;

import app.media.MediaHandler;

import java.util.HashMap;

import playback.AudioContext;
import playback.AudioHost;
import playback.PlayerMode;
import playback.ReleaseMode;

import sources.Source;

import collections.HashMaps;

public final class AudioPlayer {
    /**
     * Replaced only through setAudioContext, which also pushes mode and speakerphone to the
     * AudioManager; requestFocus copies it into the focus helper.
     */
    public AudioContext audioContext;
    public final AudioHost audioHost;
    /**
     * Set by onPrepared and cleared on reset, stop, error, mode change and context change; start,
     * seek, duration and position all wait for it.
     */
    public boolean prepared;
    public Source source;
    public final MediaHandler mediaChannel;
    public final FocusHelper focusHelper;
    public float pan;
    public float rate;
    /**
     * Starts true, so the first setSource creates a backend; clearing the source sets it again,
     * and release() and resume() return early while it holds.
     */
    public boolean released;
    /**
     * Pending seek position for onPrepared, with -1 meaning none. setPlayerMode stores the old
     * backend's position here, and seek stores a position that cannot be applied yet.
     */
    public int audioSessionId;
    public PlayerMode playerMode;
    public ReleaseMode releaseMode;
    /**
     * Requested play state: actuallyPlay sets it even before the backend is prepared, and
     * onPrepared then starts the backend.
     */
    public boolean playing;
    /**
     * Null until the first createPlayer; release() sets it back to null, while clearing the source
     * keeps the released instance.
     */
    public VideoEncoderSession playerBackend;
    public final MediaHandler eventChannel;
    public float volume;

    public AudioPlayer(AudioHost audioHost, MediaHandler eventChannel, AudioContext audioContext, MediaHandler mediaChannel) {
        // getClass() on each acts as a null check: a null audioHost or mediaChannel throws
        // NullPointerException here.
        audioHost.getClass();
        mediaChannel.getClass();
        this.audioHost = audioHost;
        this.eventChannel = eventChannel;
        this.audioContext = audioContext;
        this.mediaChannel = mediaChannel;
        this.volume = 1.0f;
        this.rate = 1.0f;
        this.releaseMode = ReleaseMode.RELEASE;
        this.playerMode = PlayerMode.MEDIA_PLAYER;
        this.released = true;
        this.audioSessionId = -1;
        // CallbackAdapter kind 0 receives a Boolean: true pauses only the backend and leaves
        // playing set, false goes through pausePlayback.
        ActionAdapter audioFocusCallbacks = new ActionAdapter(this, 0);
        CallbackAdapter zoomHandler = new CallbackAdapter(this, 0);
        // API 26 and later get FocusHelper kind 1, which requestFocus uses with an
        // AudioFocusRequest; older versions get kind 0 and the listener-based request.
        this.focusHelper = Build.VERSION.SDK_INT >= 26 ? new FocusHelper(this, audioFocusCallbacks, zoomHandler, 1) : new FocusHelper(this, audioFocusCallbacks, zoomHandler, 0);
    }

    /**
     * Left gain is volume * min(1, 1 - pan) and right gain is volume * min(1, 1 + pan). E.g.
     * volume 0.8 with pan 0.5 gives left 0.4 and right 0.8; pan 0 gives 0.8 on both sides, and pan
     * -1 silences the right side.
     */
    public static void applyVolume(VideoEncoderSession videoEncoderSession, float f, float f2) {
        videoEncoderSession.setVolume(Math.min(1.0f, 1.0f - f2) * f, Math.min(1.0f, f2 + 1.0f) * f);
    }

    /**
     * Called after configure: pushes volume, pan and looping, then prepare(). prepared stays false
     * here until the backend calls onPrepared, and rate is not sent.
     */
    public final void applySettings(VideoEncoderSession videoEncoderSession) {
        applyVolume(videoEncoderSession, this.volume, this.pan);
        videoEncoderSession.setLooping(this.releaseMode == ReleaseMode.LOOP);
        videoEncoderSession.prepare();
    }

    /**
     * Chooses by playerMode ordinal: 0 wraps this player in a MediaHandler, 1 builds a
     * SecondaryPlayer with mediaChannel, and any other ordinal throws
     * NoWhenBranchMatchedException. The result is not stored; each caller assigns playerBackend.
     */
    public final VideoEncoderSession createPlayer() {
        int ordinal = this.playerMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new SecondaryPlayer(this, this.mediaChannel);
            }
            throw new NoWhenBranchMatchedException();
        }
        return new MediaHandler(this);
    }

    /**
     * Sends the message as the value entry of an audio.onLog event.
     */
    public final void logMessage(String message) {
        this.audioHost.getClass();
        HashMap params = HashMaps.hashMapOf(new app.util.Pair("value", message));
        this.eventChannel.success("audio.onLog", params);
    }

    /**
     * Does nothing unless playing. playing is cleared even when the backend is unprepared, so
     * onPrepared will not start it; only a prepared backend is paused.
     */
    public final void pausePlayback() {
        if (this.playing) {
            this.playing = false;
            if (this.prepared) {
                VideoEncoderSession videoEncoderSession = this.playerBackend;
                if (videoEncoderSession != null) {
                    videoEncoderSession.pause();
                }
            }
        }
    }

    /**
     * Focus is abandoned first, even on an already released player. A playing backend is stopped
     * before setSource(null) handles the source. The reference is then dropped, so a later
     * setSource or actuallyPlay builds a fresh backend.
     */
    public final void release() {
        this.focusHelper.abandonFocus();
        if (this.released) {
            return;
        }
        if (this.playing) {
            VideoEncoderSession videoEncoderSession = this.playerBackend;
            if (videoEncoderSession != null) {
                videoEncoderSession.stop();
            }
        }
        setSource(null);
        this.playerBackend = null;
    }

    /**
     * Unless ma.h_2.a holds for the helper's and the player's contexts, the helper takes the
     * player's audioContext and updateRequest rebuilds its request. With focus enabled, kind 0
     * calls the listener form of requestAudioFocus with stream type 3 (AudioManager.STREAM_MUSIC)
     * and the context's audioFocus as the duration hint. Kind 1 calls the AudioFocusRequest form,
     * and both results go to handleFocusResult. With focus disabled, the onGranted callback runs
     * at once.
     */
    public final void requestFocus() {
        FocusHelper helper = this.focusHelper;
        AudioContext currentContext;
        switch (helper.kind) {
            case 0:
                currentContext = helper.context;
                break;
            default:
                currentContext = helper.context;
                break;
        }
        if (!ma.h_2.a(currentContext, helper.getPlayer().audioContext)) {
            AudioContext audioContext = helper.getPlayer().audioContext;
            switch (helper.kind) {
                case 0:
                    helper.context = audioContext;
                    break;
                default:
                    helper.context = audioContext;
                    break;
            }
            helper.updateRequest();
        }
        if (helper.isFocusEnabled()) {
            switch (helper.kind) {
                case 0:
                    helper.handleFocusResult(helper.getPlayer().audioHost.getAudioManager().requestAudioFocus((FocusChangeListener) helper.focusRequest, 3, helper.context.audioFocus));
                    break;
                default:
                    AudioManager manager = helper.getPlayer().audioHost.getAudioManager();
                    AudioFocusRequest audioFocusRequest = (AudioFocusRequest) helper.focusRequest;
                    audioFocusRequest.getClass();
                    helper.handleFocusResult(manager.requestAudioFocus(audioFocusRequest));
                    break;
            }
        } else {
            helper.getOnGranted().a();
        }
    }

    /**
     * A no-op when the mode is unchanged. Otherwise the old backend's position is kept and the old
     * backend is released. A backend of the new kind is then created and, if there is a source,
     * configured and prepared, so its onPrepared seeks back.
     */
    public final void setPlayerMode(PlayerMode playerMode) {
        if (this.playerMode != playerMode) {
            this.playerMode = playerMode;
            VideoEncoderSession videoEncoderSession = this.playerBackend;
            if (videoEncoderSession != null) {
                // Remember the current position (a zero position counts as none) before the backend is replaced.
                Object position;
                try {
                    Integer currentPosition = videoEncoderSession.getCurrentPosition();
                    position = currentPosition;
                    if (position != null && currentPosition.intValue() == 0) {
                        position = null;
                    }
                } catch (Throwable th) {
                    position = new app.util.Failure(th);
                }
                // A Failure maps to null, so a throwing getCurrentPosition gives audioSessionId
                // -1. E.g. position 4200 gives 4200, while 0 or a throw gives -1.
                Integer savedPosition = (Integer) (!(position instanceof app.util.Failure) ? position : null);
                this.audioSessionId = savedPosition != null ? savedPosition.intValue() : -1;
                // Cleared before release so listeners get audio.onPrepared false for the old
                // backend.
                setPrepared(false);
                videoEncoderSession.release();
            }
            // Created even without a source, in which case it stays unconfigured until setSource;
            // the released flag is not consulted here.
            VideoEncoderSession videoEncoderSession2 = createPlayer();
            this.playerBackend = videoEncoderSession2;
            Source currentSource = this.source;
            if (currentSource != null) {
                videoEncoderSession2.configure(currentSource);
                applySettings(videoEncoderSession2);
            }
        }
    }

    /**
     * Emits audio.onPrepared only on an actual change, so repeating the current value sends
     * nothing.
     */
    public final void setPrepared(boolean prepared) {
        if (this.prepared != prepared) {
            this.prepared = prepared;
            this.audioHost.getClass();
            HashMap params = HashMaps.hashMapOf(new app.util.Pair("value", Boolean.valueOf(prepared)));
            this.eventChannel.success("audio.onPrepared", params);
        }
    }

    /**
     * When ma.h_2.a does not hold for the stored and the new source, the backend is rebuilt or
     * reset for a non-null source, or released for null. The new source is stored last.
     */
    public final void setSource(Source newSource) {
        if (!ma.h_2.a(this.source, newSource)) {
            if (newSource != null) {
                VideoEncoderSession videoEncoderSession = this.playerBackend;
                // A released or missing backend is replaced and released is cleared; a prepared
                // existing one is reset and prepared is cleared, so configure does not run on a
                // backend still prepared for the old source.
                if (this.released || videoEncoderSession == null) {
                    videoEncoderSession = createPlayer();
                    this.playerBackend = videoEncoderSession;
                    this.released = false;
                } else if (this.prepared) {
                    videoEncoderSession.reset();
                    setPrepared(false);
                }
                videoEncoderSession.configure(newSource);
                applySettings(videoEncoderSession);
            } else {
                // The backend is released but the reference is kept. released makes the next
                // non-null source create a new backend and makes release() and resume() return
                // early.
                this.released = true;
                setPrepared(false);
                this.playing = false;
                VideoEncoderSession videoEncoderSession2 = this.playerBackend;
                if (videoEncoderSession2 != null) {
                    videoEncoderSession2.release();
                }
            }
            this.source = newSource;
            return;
        }
        // Reached when ma.h_2.a holds for the two sources: nothing is rebuilt and audio.onPrepared
        // true is sent directly. This bypasses setPrepared, so the prepared field is not changed.
        this.audioHost.getClass();
        HashMap params = HashMaps.hashMapOf(new app.util.Pair("value", Boolean.TRUE));
        this.eventChannel.success("audio.onPrepared", params);
    }

    /**
     * Stop path: does nothing once released. In RELEASE mode it releases everything; otherwise it
     * pauses and returns the backend to its start, so the same source can play again.
     */
    public final void resume() {
        this.focusHelper.abandonFocus();
        if (this.released) {
            return;
        }
        if (this.releaseMode == ReleaseMode.RELEASE) {
            release();
            return;
        }
        // Clears playing first, so the re-prepare or rewind below does not restart playback in
        // onPrepared.
        pausePlayback();
        if (this.prepared) {
            VideoEncoderSession videoEncoderSession = this.playerBackend;
            // A live stream cannot rewind, so it is stopped and prepared again. prepared is
            // cleared in between, and onPrepared reports readiness again later.
            if (videoEncoderSession != null && videoEncoderSession.isLiveStream()) {
                VideoEncoderSession videoEncoderSession2 = this.playerBackend;
                if (videoEncoderSession2 != null) {
                    videoEncoderSession2.stop();
                }
                setPrepared(false);
                VideoEncoderSession videoEncoderSession3 = this.playerBackend;
                if (videoEncoderSession3 != null) {
                    videoEncoderSession3.prepare();
                    return;
                }
                return;
            }
            if (this.prepared) {
                // Seekable sources rewind to 0, and any pending seek position is dropped.
                VideoEncoderSession videoEncoderSession4 = this.playerBackend;
                if (videoEncoderSession4 == null || !videoEncoderSession4.isLiveStream()) {
                    VideoEncoderSession videoEncoderSession5 = this.playerBackend;
                    if (videoEncoderSession5 != null) {
                        videoEncoderSession5.seekTo(0);
                    }
                    this.audioSessionId = -1;
                    return;
                }
            }
            this.audioSessionId = 0;
        }
    }

    /**
     * Returns early on an equal context. Focus is abandoned when audioFocus goes from nonzero to
     * 0, and the AudioManager mode and speakerphone follow the stored context. An existing backend
     * is stopped and given the new context; if there is a source, it is also configured and
     * prepared again.
     */
    public final void setAudioContext(AudioContext audioContext) {
        if (this.audioContext.equals(audioContext)) {
            return;
        }
        if (this.audioContext.audioFocus != 0 && audioContext.audioFocus == 0) {
            this.focusHelper.abandonFocus();
        }
        this.audioContext = AudioContext.copy(audioContext);
        AudioHost host = this.audioHost;
        host.getAudioManager().setMode(this.audioContext.audioMode);
        host.getAudioManager().setSpeakerphoneOn(this.audioContext.isSpeakerphoneOn);
        VideoEncoderSession videoEncoderSession = this.playerBackend;
        if (videoEncoderSession != null) {
            videoEncoderSession.stop();
            // stop() ends the old preparation, so prepared is cleared before the backend is
            // reconfigured; without a source the backend stays stopped and unprepared.
            setPrepared(false);
            AudioContext audioContext2 = this.audioContext;
            videoEncoderSession.updateContext(audioContext2);
            Source currentSource = this.source;
            if (currentSource != null) {
                videoEncoderSession.configure(currentSource);
                applySettings(videoEncoderSession);
            }
        }
    }

    /** Focus granted: starts a prepared backend, or creates one for the source. */
    public final void actuallyPlay() {
        // playing is set before any backend work so that onPrepared starts playback once the
        // backend is ready.
        if (this.playing || this.released) {
            return;
        }
        VideoEncoderSession videoEncoderSession = this.playerBackend;
        this.playing = true;
        // With no backend, one is created and, given a source, configured and prepared; start then
        // comes from onPrepared. An existing unprepared backend is left as it is for the same
        // reason.
        if (videoEncoderSession == null) {
            videoEncoderSession = createPlayer();
            this.playerBackend = videoEncoderSession;
            if (this.source != null) {
                videoEncoderSession.configure(this.source);
                applySettings(videoEncoderSession);
            }
        } else if (this.prepared) {
            videoEncoderSession.start();
        }
    }

    /** A backend that is not ready yet keeps the position in audioSessionId until onPrepared. */
    public final void seek(int position) {
        // E.g. seek(3000) on a prepared, seekable backend seeks now and resets the pending value
        // to -1. Before preparation or on a live stream, 3000 is kept, and onPrepared applies it
        // unless the source is live.
        VideoEncoderSession videoEncoderSession = this.playerBackend;
        if (this.prepared && videoEncoderSession != null && !videoEncoderSession.isLiveStream()) {
            videoEncoderSession.seekTo(position);
            this.audioSessionId = -1;
        } else {
            this.audioSessionId = position;
        }
    }

    /**
     * The value is stored even while released so the next applySettings uses it; the backend gets
     * it only while it exists and released is false.
     */
    public final void setVolume(float volume) {
        if (this.volume != volume) {
            this.volume = volume;
            if (!this.released && this.playerBackend != null) {
                applyVolume(this.playerBackend, volume, this.pan);
            }
        }
    }

    /**
     * Balance goes through applyVolume together with the current volume, since both gains depend
     * on both values.
     */
    public final void setBalance(float balance) {
        if (this.pan != balance) {
            this.pan = balance;
            if (!this.released && this.playerBackend != null) {
                applyVolume(this.playerBackend, this.volume, balance);
            }
        }
    }

    /**
     * Sent to the backend only while playing; a rate set at any other time is stored, but
     * applySettings does not send it.
     */
    public final void setRate(float rate) {
        if (this.rate != rate) {
            this.rate = rate;
            if (this.playing && this.playerBackend != null) {
                this.playerBackend.setRate(rate);
            }
        }
    }

    /**
     * Looping follows the new mode at once on a live backend. The mode also decides whether
     * onCompletion stops playback and whether resume() releases.
     */
    public final void setReleaseMode(ReleaseMode releaseMode) {
        if (this.releaseMode != releaseMode) {
            this.releaseMode = releaseMode;
            if (!this.released && this.playerBackend != null) {
                this.playerBackend.setLooping(releaseMode == ReleaseMode.LOOP);
            }
        }
    }

    /**
     * null until prepared with a backend, so callers can tell not ready apart from a real 0.
     */
    public final Integer getDuration() {
        return this.prepared && this.playerBackend != null ? this.playerBackend.getDuration() : null;
    }

    /**
     * Same rule as getDuration: null before preparation or without a backend.
     */
    public final Integer getCurrentPosition() {
        return this.prepared && this.playerBackend != null ? this.playerBackend.getCurrentPosition() : null;
    }

    /**
     * Order matters: prepared is set first, and the duration goes out as audio.onDuration (0 when
     * the backend gives null). A pending play request then starts the backend, and a pending seek
     * position is applied unless the source is live.
     */
    public final void onPrepared() {
        setPrepared(true);
        Integer duration = this.playerBackend != null ? this.playerBackend.getDuration() : null;
        this.eventChannel.success("audio.onDuration", HashMaps.hashMapOf(new app.util.Pair("value", duration != null ? duration : 0)));
        if (this.playing && this.playerBackend != null) {
            this.playerBackend.start();
        }
        if (this.audioSessionId >= 0 && this.playerBackend != null && !this.playerBackend.isLiveStream()) {
            this.playerBackend.seekTo(this.audioSessionId);
        }
    }

    /** Outside LOOP mode the end of the sound stops the player (resume() is the stop). */
    public final void onCompletion() {
        // In LOOP mode playback continues through setLooping, so only the event is sent.
        if (this.releaseMode != ReleaseMode.LOOP) {
            resume();
        }
        this.eventChannel.success("audio.onComplete", new HashMap());
    }

    public final void onSeekComplete() {
        this.eventChannel.success("audio.onSeekComplete", new HashMap());
    }

    public final boolean onError(int what, int extra) {
        // Maps MediaPlayer-style codes to names: what 100 is server died, known extra codes get
        // their names, and anything else keeps its number. E.g. what 1 with extra -1004 gives
        // MEDIA_ERROR_UNKNOWN {what:1} and MEDIA_ERROR_IO.
        String whatMsg = what == 100 ? "MEDIA_ERROR_SERVER_DIED" : "MEDIA_ERROR_UNKNOWN {what:" + what + "}";
        String extraMsg;
        switch (extra) {
            case -2147483648:
                extraMsg = "MEDIA_ERROR_SYSTEM";
                break;
            case -1004:
                extraMsg = "MEDIA_ERROR_IO";
                break;
            case -1007:
                extraMsg = "MEDIA_ERROR_MALFORMED";
                break;
            case -1010:
                extraMsg = "MEDIA_ERROR_UNSUPPORTED";
                break;
            case -110:
                extraMsg = "MEDIA_ERROR_TIMED_OUT";
                break;
            default:
                extraMsg = "MEDIA_ERROR_UNKNOWN {extra:" + extra + "}";
                break;
        }
        // A system error before preparation is reported as a failed source set, with both names
        // joined as details. Any other error clears prepared and sends the two names as message
        // and details. false is returned on both paths.
        if (!this.prepared && ma.h_2.a(extraMsg, "MEDIA_ERROR_SYSTEM")) {
            this.eventChannel.error("AndroidAudioError", "Failed to set source.", whatMsg + ", " + extraMsg);
        } else {
            setPrepared(false);
            this.eventChannel.error("AndroidAudioError", whatMsg, extraMsg);
        }
        return false;
    }

    /** Releases the player and closes its event stream. */
    public final void dispose() {
        // release runs first so its audio.onPrepared false event, if any, goes out before the
        // stream ends.
        release();
        this.eventChannel.endOfStream();
    }
}
