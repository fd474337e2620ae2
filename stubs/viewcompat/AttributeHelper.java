// Stand-in for AndroidX's ViewCompat parts the action-mode code uses.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class AttributeHelper {
    public static final WeakHashMap<View, Object> viewStates = new WeakHashMap<>();

    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
