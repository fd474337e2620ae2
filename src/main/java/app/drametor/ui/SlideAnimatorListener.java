/*
 * Finishes a pager slide started by SwipePagerView.settle. On cancel it only sets the pager's
 * animationCancelled flag. On a normal end it clears the pager's animator, passes a non-zero
 * direction to onSettled, and scrolls back to the middle slot.
 */
package app.drametor.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {

    public final SwipePagerView pager;
    public final int targetPage;

    public SlideAnimatorListener(SwipePagerView swipePagerView, int targetPage) {
        this.pager = swipePagerView;
        this.targetPage = targetPage;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
        this.pager.animationCancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        SwipePagerView swipePagerView = this.pager;
        // Animator.cancel calls onAnimationEnd after onAnimationCancel. This flag stops a
        // cancelled slide from reporting a direction or recentring.
        if (swipePagerView.animationCancelled) {
            return;
        }
        swipePagerView.animator = null;
        int page = this.targetPage;
        if (page != 0) {
            functions.Function1 onSettled = swipePagerView.getOnSettled();
            if (onSettled != null) {
                onSettled.f(page);
            }
        }
        // Scrolling to one page width brings the middle slot back into view, for example x = 1080
        // on a 1080 px pager.
        swipePagerView.scrollTo(swipePagerView.getWidth(), 0);
    }
}
