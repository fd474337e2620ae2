// Stand-in for AndroidX's FragmentHostCallback context as the fragment manager holds it.
package appcompat;

import android.content.Context;
import android.content.ContextWrapper;

public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
