// Stand-in for AppCompat's ActionMode.
package actions;

public abstract class ActionMode {
    public abstract void finish();
}
