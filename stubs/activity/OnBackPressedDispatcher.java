// Stand-in for AndroidX's OnBackPressedDispatcher (androidx.activity, served only as an AAR).
package activity;

public class OnBackPressedDispatcher {
}
