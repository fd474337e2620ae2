// Stand-in for AndroidX's ViewPropertyAnimatorCompat, over the view's own animator.
package viewcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import appcompat.FadeListener;

public final class ViewPropertyAnimatorCompat {
    private final View view;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewPropertyAnimatorCompat setListener(FadeListener listener) {
        // Only animation end is forwarded; AndroidX also reports start and cancel.
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
        return this;
    }
}
