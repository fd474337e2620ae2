/*
 * Callback interface that receives a back-press dispatcher as its event.
 */
package app.callback;

import activity.OnBackPressedDispatcher;

public interface Listener {
    void onEvent(OnBackPressedDispatcher event);
}
