/*
 * A no-argument callback that casts its target to AudioPlayer, calls actuallyPlay on it and
 * returns Unit.
 */
package audio.player;

/** Kind 0: focus granted, so the player really starts. */
public final class ActionAdapter implements functions.Function0 {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((AudioPlayer) target).actuallyPlay();
        return kotlin.Unit.INSTANCE;
    }
}
