// Stand-in for AndroidX's OnBackPressedCallback (androidx.activity, served only as an AAR).
package activity;

public abstract class OnBackPressedCallback {
    public boolean enabled;

    public abstract void handleOnBackPressed();
}
