// Stand-in for AppCompat's action-mode fade-out listener: hides the mode view when the fade ends.
package appcompat;

public final class FadeListener {
    public final Object wrapper;
    public final int kind;

    public FadeListener(Object wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public void onAnimationEnd(android.view.View view) {
        view.setVisibility(android.view.View.GONE);
    }
}
