// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package k2;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    n1_2 c(View view, n1_2 insets);
}
