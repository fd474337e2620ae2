package audio.player;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.fragment.app.w_2;

import app.media.MediaHandler;

import java.util.HashMap;

import playback.AudioContext;
import playback.AudioHost;
import playback.PlayerMode;
import playback.ReleaseMode;

import source.AudioSource;

import y9.v_2;

/**
 * Drives one playback backend, audio focus and events sent on eventChannel.
 */
public final class AudioPlayer {
    public AudioContext audioContext;
    public final AudioHost audioHost;
    public boolean prepared;
    public AudioSource source;
    public final MediaHandler mediaChannel;
    public final FocusHelper focusHelper;
    public float pan;
    public float rate;
    public boolean released;
    public int audioSessionId;
    public PlayerMode playerMode;
    public ReleaseMode releaseMode;
    public boolean playing;
    public VideoEncoderSession playerBackend;
    public final MediaHandler eventChannel;
    public float volume;

    /**
     * Only audioHost and mediaChannel are null-checked; the player starts released with no
     * backend, volume and rate 1, and audioSessionId -1.
     */
    public AudioPlayer(AudioHost audioHost, MediaHandler eventChannel, AudioContext audioContext, MediaHandler mediaChannel) {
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
        ActionAdapter audioFocusCallbacks = new ActionAdapter(this, 0);
        CallbackAdapter zoomHandler = new CallbackAdapter(this, 0);
        // API 26+ uses helper kind 1, which requests focus through AudioFocusRequest; older
        // versions use kind 0 with a listener.
        this.focusHelper = Build.VERSION.SDK_INT >= 26 ? new FocusHelper(this, audioFocusCallbacks, zoomHandler, 1) : new FocusHelper(this, audioFocusCallbacks, zoomHandler, 0);
    }

    /**
     * Pan runs -1..1. Volume 0.8 with pan 0.5 gives left 0.4, right 0.8; pan -1 silences the right
     * channel.
     */
    public static void applyVolume(VideoEncoderSession videoEncoderSession, float f, float f2) {
        videoEncoderSession.setVolume(Math.min(1.0f, 1.0f - f2) * f, Math.min(1.0f, f2 + 1.0f) * f);
    }

    public final void applySettings(VideoEncoderSession videoEncoderSession) {
        applyVolume(videoEncoderSession, this.volume, this.pan);
        videoEncoderSession.setLooping(this.releaseMode == ReleaseMode.LOOP);
        // Volume and looping are set before prepare, so the prepared backend already has them.
        videoEncoderSession.prepare();
    }

    public final VideoEncoderSession createPlayer() {
        int ordinal = this.playerMode.ordinal();
        // Ordinal 0 gives MediaHandler, 1 SecondaryPlayer; any other mode throws.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new SecondaryPlayer(this, this.mediaChannel);
            }
            throw new w_2();
        }
        return new MediaHandler(this);
    }

    public final void logMessage(String message) {
        this.audioHost.getClass();
        HashMap params = v_2.a(new x9.e_2("value", message));
        this.eventChannel.sendTrackingEvent("audio.onLog", params);
    }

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
     * Focus is abandoned even when already released; setSource(null) releases the backend and sets
     * released.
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
        // The helper's request is rebuilt only when the player's context changed since the last
        // request.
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
                    // Stream type 3 is AudioManager.STREAM_MUSIC; the focus gain comes from the
                    // context.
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
            // With focus disabled, onGranted runs at once.
            helper.getOnGranted().a();
        }
    }

    public final void setPlayerMode(PlayerMode playerMode) {
        // Same mode is a no-op; otherwise the backend is replaced.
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
                    // A failing getCurrentPosition is kept as a value and then treated as no
                    // position.
                    position = new x9.f_2(th);
                }
                Integer savedPosition = (Integer) (!(position instanceof x9.f_2) ? position : null);
                // E.g. position 1500 stores 1500; 0 or a failure stores -1.
                this.audioSessionId = savedPosition != null ? savedPosition.intValue() : -1;
                // Sent before release so listeners see onPrepared false for the old backend.
                setPrepared(false);
                videoEncoderSession.release();
            }
            VideoEncoderSession videoEncoderSession2 = createPlayer();
            this.playerBackend = videoEncoderSession2;
            AudioSource currentSource = this.source;
            // Without a source the new backend stays unprepared.
            if (currentSource != null) {
                videoEncoderSession2.setSource(currentSource);
                applySettings(videoEncoderSession2);
            }
        }
    }

    public final void setPrepared(boolean prepared) {
        // The event fires only on a real change.
        if (this.prepared != prepared) {
            this.prepared = prepared;
            this.audioHost.getClass();
            HashMap params = v_2.a(new x9.e_2("value", Boolean.valueOf(prepared)));
            this.eventChannel.sendTrackingEvent("audio.onPrepared", params);
        }
    }

    public final void setSource(AudioSource newSource) {
        // Setting the same source again changes nothing but re-sends onPrepared true.
        if (!ma.h_2.a(this.source, newSource)) {
            if (newSource != null) {
                VideoEncoderSession videoEncoderSession = this.playerBackend;
                if (this.released || videoEncoderSession == null) {
                    videoEncoderSession = createPlayer();
                    this.playerBackend = videoEncoderSession;
                    this.released = false;
                } else if (this.prepared) {
                    videoEncoderSession.reset();
                    setPrepared(false);
                }
                videoEncoderSession.setSource(newSource);
                applySettings(videoEncoderSession);
            } else {
                // Null releases the backend but keeps the reference; release() clears it.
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
        this.audioHost.getClass();
        HashMap params = v_2.a(new x9.e_2("value", Boolean.TRUE));
        this.eventChannel.sendTrackingEvent("audio.onPrepared", params);
    }

    public final void resume() {
        // In RELEASE mode this fully releases; otherwise it pauses, and a prepared live stream is
        // stopped and prepared again.
        this.focusHelper.abandonFocus();
        if (this.released) {
            return;
        }
        if (this.releaseMode == ReleaseMode.RELEASE) {
            release();
            return;
        }
        pausePlayback();
        if (this.prepared) {
            VideoEncoderSession videoEncoderSession = this.playerBackend;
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
                VideoEncoderSession videoEncoderSession4 = this.playerBackend;
                if (videoEncoderSession4 == null || !videoEncoderSession4.isLiveStream()) {
                    VideoEncoderSession videoEncoderSession5 = this.playerBackend;
                    if (videoEncoderSession5 != null) {
                        // A prepared non-live backend rewinds to 0 and the saved position is
                        // cleared.
                        videoEncoderSession5.seekTo(0);
                    }
                    this.audioSessionId = -1;
                    return;
                }
            }
            this.audioSessionId = 0;
        }
    }

    public final void setAudioContext(AudioContext audioContext) {
        if (this.audioContext.equals(audioContext)) {
            return;
        }
        // Focus is abandoned only when moving from a focus-using context to one with audioFocus 0.
        if (this.audioContext.audioFocus != 0 && audioContext.audioFocus == 0) {
            this.focusHelper.abandonFocus();
        }
        this.audioContext = AudioContext.copy(audioContext);
        AudioHost host = this.audioHost;
        host.getAudioManager().setMode(this.audioContext.audioMode);
        host.getAudioManager().setSpeakerphoneOn(this.audioContext.isSpeakerphoneOn);
        VideoEncoderSession videoEncoderSession = this.playerBackend;
        if (videoEncoderSession != null) {
            // Stopped and marked unprepared before the context update, then source and settings
            // are re-applied so prepare runs under the new context.
            videoEncoderSession.stop();
            setPrepared(false);
            AudioContext audioContext2 = this.audioContext;
            videoEncoderSession.updateContext(audioContext2);
            AudioSource currentSource = this.source;
            if (currentSource != null) {
                videoEncoderSession.setSource(currentSource);
                applySettings(videoEncoderSession);
            }
        }
    }
}
