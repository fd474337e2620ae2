// Stands in for a view's context.
package views;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
