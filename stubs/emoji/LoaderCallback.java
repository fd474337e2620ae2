// Stand-in for EmojiCompat's loader callback that shuts its executor down when done.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import app.codec.LoadCallback;

public final class LoaderCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void loaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    public void fail(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
