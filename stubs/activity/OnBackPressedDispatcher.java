// Stand-in for AndroidX's OnBackPressedDispatcher (androidx.activity, served only as an AAR).
package activity;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    public final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public static void _access$addObserverForBackInvoker(OnBackPressedDispatcher dispatcher, OnBackPressedCallback callback) {
        dispatcher.callbacks.add(callback);
    }
}
