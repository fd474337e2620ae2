/*
 * An Android audio-focus listener that forwards every focus change code unchanged to its
 * FocusHelper, where the pause and resume decisions are made.
 */
package audio.player;

import android.media.AudioManager;

/** Hands focus changes to the player's FocusHelper. */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final FocusHelper helper;

    public FocusChangeListener(FocusHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        helper.handleFocusChange(focusChange);
    }
}
