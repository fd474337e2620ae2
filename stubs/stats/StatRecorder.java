// Stand-in for the Alipay SDK's statistics recorder: errors are logged only.
package stats;

import android.content.Context;
import android.util.Log;

public final class StatRecorder {
    public static void recordError(Context context, String category, String name, Throwable error) {
        Log.w("StatRecorder", category + ":" + name, error);
    }
}
