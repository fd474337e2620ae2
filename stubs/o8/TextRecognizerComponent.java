// Stand-in for ML Kit's text recognizer component: a holds one recognizer task per options, b the
// background executor the recognizers run on.
package o8;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import inject.Provider;

public final class TextRecognizerComponent {
    /** One task per options, made on first use. */
    public static final class TaskMap {
        private final Map<Object, TextRecognizerTask> tasks = new HashMap<>();

        public synchronized Object m(Object options) {
            return tasks.computeIfAbsent(options, key -> new TextRecognizerTask((p8.TextRecognizerOptions) key));
        }
    }

    /** a provides the executor. */
    public static final class ExecutorSelector {
        public final Provider a;

        ExecutorSelector(Provider a) {
            this.a = a;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "MlKitText");
        thread.setDaemon(true);
        return thread;
    });

    public final TaskMap a = new TaskMap();
    public final ExecutorSelector b = new ExecutorSelector(() -> EXECUTOR);
}
