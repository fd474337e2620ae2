package app.camerax.pigeon;

import android.os.IBinder;
import binder.BaseProxy;

/**
 * Adds nothing to BaseProxy; all three constructor arguments pass straight through.
 */
public final class BinderConnection extends BaseProxy {
    public BinderConnection(IBinder binder, String descriptor, int caller) {
        super(binder, descriptor, caller);
    }
}
