package v9;

import android.view.View;

/** A test on a view. */
public interface b {
    boolean a(View view);
}
