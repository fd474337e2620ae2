// Stands in for camera2-pipe-integration's DisplayInfoManager: one per process, made from the application context.
package camera.control;

import android.content.Context;

public class DisplayInfoManager {
    public static final Factory factory = new Factory();

    public final Context context;

    public DisplayInfoManager(Context context) {
        this.context = context;
    }

    public static final class Factory {
        private DisplayInfoManager instance;

        public synchronized DisplayInfoManager get(Context context) {
            if (instance == null) {
                instance = new DisplayInfoManager(context);
            }
            return instance;
        }
    }
}
