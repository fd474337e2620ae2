// Stand-in for AndroidX's FontsContractCompat.FontRequestCallback.
package typeface;

import android.graphics.Typeface;

/**
 * Abstract here, while AndroidX's class gives both methods empty default bodies.
 */
public abstract class FontCallback {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
