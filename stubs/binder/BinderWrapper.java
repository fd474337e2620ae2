// Stand-in for Google Play services' ObjectWrapper: an object handed across a binder.
package binder;

import android.os.Binder;

public final class BinderWrapper extends Binder {
    public final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
