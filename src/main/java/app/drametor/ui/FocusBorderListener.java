/*
 * Rebuilds the view's background on each focus change from the activity's palette as it is at that
 * moment. The accent color is passed only while the view is focused, and null otherwise.
 */
package app.drametor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.peldario.app.drametor.DrameTorActivity;

/**
 * Replaces the view's rounded background when its focus changes.
 */
public final class FocusBorderListener implements View.OnFocusChangeListener {

    public final DrameTorActivity activity;

    public FocusBorderListener(DrameTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        Drawable lineDrawable = Theme.roundedBackground(activity.currentPalette().control, activity.dp(8),
                focused ? Integer.valueOf(activity.currentPalette().accent) : null);
        view.setBackground(lineDrawable);
    }
}
