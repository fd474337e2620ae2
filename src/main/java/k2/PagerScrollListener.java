/*
 * Each animation frame moves a SwipePagerView horizontally: the animator's current value, read as
 * a Number and truncated to int, becomes the x scroll offset while y stays 0.
 */
package k2;

import android.animation.ValueAnimator;

import app.drametor.ui.SwipePagerView;

/** Animator update listener; kind 2 scrolls a pager to the animated x. */
public final class PagerScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public PagerScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ((SwipePagerView) target).scrollTo(((Number) animator.getAnimatedValue()).intValue(), 0);
    }
}
