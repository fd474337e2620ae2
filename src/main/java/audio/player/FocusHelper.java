/*
 * Holds one player's audio-focus request and reacts to focus events. The constructor copies the
 * player's audio context and builds the request at once; updateRequest has to run again after the
 * context changes, because the request is built from it. Request results go to handleFocusResult,
 * focus changes arrive through FocusChangeListener, and abandonFocus gives up whichever form of
 * request was built.
 */
package audio.player;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import playback.AudioContext;

/**
 * Audio focus for one player. Kind 1 (API 26+) requests focus with an AudioFocusRequest, kind 0
 * with a FocusChangeListener. focusRequest is null while the context asks for no focus.
 */
public final class FocusHelper {
    public final int kind;
    public final AudioPlayer player;
    public final functions.Function0 onGranted;
    public final functions.Function1 onLoss;
    public AudioContext context;
    public Object focusRequest;

    public FocusHelper(AudioPlayer player, functions.Function0 onGranted, functions.Function1 onLoss, int kind) {
        this.kind = kind;
        this.player = player;
        this.onGranted = onGranted;
        this.onLoss = onLoss;
        this.context = player.audioContext;
        updateRequest();
    }

    public AudioPlayer getPlayer() {
        return player;
    }

    public functions.Function0 getOnGranted() {
        return onGranted;
    }

    public boolean isFocusEnabled() {
        return focusRequest != null;
    }

    public void updateRequest() {
        // AUDIOFOCUS_NONE means no focus is wanted, so focusRequest stays null, and isFocusEnabled
        // and abandonFocus both treat focus as off.
        if (context.audioFocus == AudioManager.AUDIOFOCUS_NONE) {
            focusRequest = null;
        } else if (kind == 0) {
            focusRequest = new FocusChangeListener(this);
        } else {
            // The gain type is context.audioFocus itself, and the listener is attached to the
            // request, so changes reach handleFocusChange as with kind 0.
            focusRequest = new AudioFocusRequest.Builder(context.audioFocus)
                    .setAudioAttributes(context.buildAttributes())
                    .setOnAudioFocusChangeListener(new FocusChangeListener(this))
                    .build();
        }
    }

    public void handleFocusResult(int result) {
        // Only a granted request runs onGranted; any other result does nothing here.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            onGranted.a();
        }
    }

    /**
     * Loss pauses; a transient loss keeps the playing flag, so a regained focus starts the paused
     * backend again (a player paused meanwhile stays paused).
     */
    public void handleFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                onLoss.f(Boolean.FALSE);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                onLoss.f(Boolean.TRUE);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // Regained focus also needs the player prepared and a backend present, so a player
                // that is unprepared or has no backend is not started.
                if (player.playing && player.prepared && player.playerBackend != null) {
                    player.playerBackend.start();
                }
                break;
            default:
                break;
        }
    }

    public void abandonFocus() {
        // Nothing was requested while focus is off, so there is nothing to abandon.
        if (focusRequest == null) {
            return;
        }
        AudioManager manager = player.audioHost.getAudioManager();
        // The abandon call must match the request form: kind 0 passes the listener, other kinds
        // the AudioFocusRequest.
        if (kind == 0) {
            manager.abandonAudioFocus((FocusChangeListener) focusRequest);
        } else {
            manager.abandonAudioFocusRequest((AudioFocusRequest) focusRequest);
        }
    }
}
