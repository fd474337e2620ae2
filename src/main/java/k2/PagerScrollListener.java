package k2;

import android.animation.ValueAnimator;

import app.drametor.ui.SwipePagerView;

/** Animator update listener; kind 2 scrolls a pager to the animated x. */
public final class PagerScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object a;
    public final int b;

    public PagerScrollListener(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ((SwipePagerView) a).scrollTo(((Number) animator.getAnimatedValue()).intValue(), 0);
    }
}
