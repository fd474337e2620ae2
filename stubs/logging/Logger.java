// Stand-in for ML Kit's GmsLogger: tagged Android logging.
package logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(this.tag, tag + ": " + message, error);
    }
}
