package app.drametor.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.codec.MathUtils;

/**
 * This is a three-slot pager. Slots 0, 1 and 2 hold the previous, current and next page, each one
 * view wide. At rest, scrollX equals one width, which shows slot 1.
 */
public final class SwipePagerView extends HorizontalScrollView {
    public ValueAnimator animator;
    public boolean animationCancelled;
    public boolean flung;
    public float downX;
    public float downY;
    public final ArrayList slots;
    public final LinearLayout strip;
    public final int touchSlop;
    public boolean previous;
    public boolean next;
    public boolean pagingEnabled;
    public la.l_2 onSettled;

    public SwipePagerView(Context context) {
        super(context);
        ArrayList arrayList = new ArrayList(3);
        // There must be exactly three slots. getCurrent and the scroll ranges rely on index 1
        // being the middle.
        for (int i = 0; i < 3; i++) {
            arrayList.add(new CropView(context));
        }
        this.slots = arrayList;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(0);
        this.strip = linearLayout;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setHorizontalScrollBarEnabled(false);
        // 2 is OVER_SCROLL_NEVER. Edge feedback comes from the strip translation in onTouchEvent
        // instead.
        setOverScrollMode(2);
        setFillViewport(false);
        setSmoothScrollingEnabled(false);
        addView(linearLayout);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Width 1 is a placeholder until onMeasure sets each slot to the view width. -1 is
            // MATCH_PARENT.
            linearLayout.addView((CropView) it.next(), new LinearLayout.LayoutParams(1, -1));
        }
        setContentDescription("左右拖动切换页面预览");
    }

    public final void reset() {
        cancelAnimation();
        this.strip.animate().cancel();
        this.pagingEnabled = false;
        Iterator it = this.slots.iterator();
        while (it.hasNext()) {
            ((CropView) it.next()).setImage(null, null, false, 0);
        }
    }

    public final void settle(float velocity, boolean cancelled) {
        int direction;
        int width = getWidth();
        // Before layout the width is 0, and the integer division in the duration below would
        // throw.
        if (width <= 0) {
            return;
        }
        if (cancelled) {
            direction = 0;
        } else {
            // This is the offset from the rest position. It is positive when the drag heads toward
            // the next page.
            float scrollX = getScrollX() - getWidth();
            int pageWidth = getWidth();
            float flingThreshold = 600.0f * getResources().getDisplayMetrics().density;
            boolean hasPrevious = this.previous;
            boolean hasNext = this.next;
            if (pageWidth > 0) {
                // A fling of at least 600 dp/s decides on its own. Otherwise the drag must reach
                // 22% of the width, e.g. 238 px on a 1080 px view.
                if (Math.abs(velocity) >= flingThreshold) {
                    direction = velocity > 0.0f ? 1 : -1;
                } else if (Math.abs(scrollX) >= pageWidth * 0.22f) {
                    direction = scrollX > 0.0f ? 1 : -1;
                } else {
                    direction = 0;
                }
                // Never move toward a side that has no page.
                if ((direction < 0 && !hasPrevious) || (direction > 0 && !hasNext)) {
                    direction = 0;
                }
            } else {
                direction = 0;
            }
        }
        // Direction -1, 0 or 1 maps to x = 0, width or 2×width.
        int targetX = (direction + 1) * width;
        int startX = getScrollX();
        cancelAnimation();
        // This is reset after cancelAnimation, because cancelling the old animator sets the flag
        // through its listener.
        this.animationCancelled = false;
        ValueAnimator slide = ValueAnimator.ofInt(startX, targetX);
        // For example, a full 1080 px page gives 70·1080/1080 + 180 = 250 ms. The value is passed
        // with 180 and 250.
        slide.setDuration(MathUtils.clamp((long) 70 * Math.abs(targetX - startX) / width + 180, 180L, 250L));
        slide.setInterpolator(new DecelerateInterpolator());
        slide.addUpdateListener(new k2.s0_2(this, 2));
        slide.addListener(new SlideAnimatorListener(this, direction));
        slide.start();
        this.animator = slide;
    }

    public final void cancelAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getClass();
        // 5 is ACTION_POINTER_DOWN. When a second finger lands on a zoomable page, the scroll view
        // is sent a cancel and snaps to the middle slot. A fresh down is then replayed so children
        // start a clean gesture, and interception is blocked for the pinch.
        if (ev.getActionMasked() == 5 && getCurrent().getZoomEnabled()) {
            MotionEvent cancelEvent = MotionEvent.obtain(ev);
            cancelEvent.setAction(3);
            super.dispatchTouchEvent(cancelEvent);
            cancelEvent.recycle();
            cancelAnimation();
            scrollTo(getWidth(), 0);
            // Action 0 is ACTION_DOWN, placed at the primary pointer's position.
            MotionEvent downEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), 0, ev.getX(), ev.getY(), 0);
            super.dispatchTouchEvent(downEvent);
            downEvent.recycle();
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void fling(int velocityX) {
        this.flung = true;
        settle(velocityX, false);
    }

    public final CropView getCurrent() {
        return (CropView) this.slots.get(1);
    }

    public final boolean getNext() {
        return this.next;
    }

    public final la.l_2 getOnSettled() {
        return this.onSettled;
    }

    public final boolean getPagingEnabled() {
        return this.pagingEnabled;
    }

    public final boolean getPrevious() {
        return this.previous;
    }

    public final List<CropView> getSlots() {
        return this.slots;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getClass();
        if (!this.pagingEnabled) {
            return false;
        }
        if (ev.getActionMasked() == 0) {
            cancelAnimation();
            this.downX = ev.getX();
            this.downY = ev.getY();
        }
        // With more than one pointer, or a zoomed page, the touches are left to the page.
        return ev.getPointerCount() <= 1 && !getCurrent().getZoomed() && super.onInterceptTouchEvent(ev);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Params are rebuilt only when the width changed, because setting layout params requests
        // another layout.
        if (size > 0 && ((CropView) this.slots.get(1)).getLayoutParams().width != size) {
            Iterator it = this.slots.iterator();
            while (it.hasNext()) {
                ((CropView) it.next()).setLayoutParams(new LinearLayout.LayoutParams(size, -1));
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size * 3, -1);
            this.strip.setLayoutParams(layoutParams);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The scroll range reaches 0 only when there is a previous page, and 2×width only when
        // there is a next page; otherwise it stays pinned at width. The same bounds are used in
        // scrollTo.
        int c = MathUtils.clamp(scrollX, this.previous ? 0 : getWidth(), this.next ? getWidth() * 2 : getWidth());
        super.onOverScrolled(c, 0, clampedX || c != scrollX, true);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            cancelAnimation();
            // A resize cancels any slide. The posted task runs later, after layout, and receives
            // the new width w.
            post(new app.threading.DispatchTask(this, w, 8));
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        if (!this.pagingEnabled) {
            return false;
        }
        if (event.getActionMasked() == 0) {
            cancelAnimation();
            this.strip.animate().cancel();
            this.downX = event.getX();
            this.downY = event.getY();
        }
        if (event.getActionMasked() == 2) {
            float x = event.getX() - this.downX;
            // Rubber-banding happens only past the touch slop, mostly horizontally (1.25 ratio),
            // and toward a side with no page. The strip moves 18% of the drag (a 100 px drag gives
            // 18 px), passed along with ±48 dp.
            if (Math.abs(x) > this.touchSlop && Math.abs(x) > Math.abs(event.getY() - this.downY) * 1.25f && ((!this.previous && x > 0.0f) || (!this.next && x < 0.0f))) {
                float f = 48;
                this.strip.setTranslationX(MathUtils.clamp(x * 0.18f, (-f) * getResources().getDisplayMetrics().density, getResources().getDisplayMetrics().density * f));
            }
        }
        // flung is cleared before super, so that fling(), which super calls on release, can set
        // it. Without a fling, the release settles by position.
        this.flung = false;
        boolean onTouchEvent = super.onTouchEvent(event);
        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            this.strip.animate().translationX(0.0f).setDuration(180L).start();
            if (!this.flung) {
                // A cancel (3) always settles back to the current page.
                settle(0.0f, event.getActionMasked() == 3);
            }
        }
        return onTouchEvent;
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void scrollTo(int x, int y) {
        super.scrollTo(MathUtils.clamp(x, this.previous ? 0 : getWidth(), this.next ? getWidth() * 2 : getWidth()), 0);
    }

    public final void setNext(boolean next) {
        this.next = next;
    }

    public final void setOnSettled(la.l_2 listener) {
        this.onSettled = listener;
    }

    public final void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public final void setPrevious(boolean previous) {
        this.previous = previous;
    }
}
