// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package k2;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat c(View view, WindowInsetsCompat insets);
}
