package v9;

import android.view.View;

/** A test on a view. */
public interface ViewPredicate {
    boolean a(View view);
}
