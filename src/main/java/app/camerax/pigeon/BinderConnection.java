package app.camerax.pigeon;

import android.os.IBinder;
import t6.BinderBase;

/**
 * Adds nothing to BinderBase; all three constructor arguments pass straight through.
 */
public final class BinderConnection extends BinderBase {
    public BinderConnection(IBinder binder, String descriptor, int caller) {
        super(binder, descriptor, caller);
    }
}
