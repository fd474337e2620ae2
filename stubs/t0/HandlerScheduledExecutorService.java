// Stands in for CameraX's HandlerScheduledExecutorService (the GL thread's): runs each task on its handler.
package t0;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerScheduledExecutorService implements Executor {
    public final Handler handler;

    public HandlerScheduledExecutorService(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
