/*
 * Defers a tool action on DrameTorActivity for the tool given by name: kind 0 calls applyTool
 * with true, and any other kind calls switchTool. Both return Unit.INSTANCE, so the task acts
 * as a callback with no result.
 */
package app.drametor.ui;

import action.ActionTask;
import com.peldario.app.drametor.DrameTorActivity;
import kotlin.Unit;

public final class ActivityCallable implements ActionTask {

    public final int kind;
    public final DrameTorActivity activity;
    public final String name;

    /**
     * The arguments are in the order activity, tool name, kind.
     */
    public ActivityCallable(DrameTorActivity scannerActivity, String str, int kind) {
        this.kind = kind;
        this.activity = scannerActivity;
        this.name = str;
    }

    @Override // action.ActionTask
    public final Unit call() {
        Unit result;
        switch (this.kind) {
            case 0:
                this.activity.applyTool(this.name, true);
                result = Unit.INSTANCE;
                break;
            default:
                this.activity.switchTool(this.name);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
