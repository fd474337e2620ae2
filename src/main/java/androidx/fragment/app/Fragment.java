// Stand-in for AndroidX's Fragment (no AAR jar): e() is its parent fragment manager.
package androidx.fragment.app;

public class Fragment {
    public FragmentManager parentManager;

    public FragmentManager e() {
        return parentManager;
    }
}
