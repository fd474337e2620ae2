// Stand-in for ML Kit's TextRecognizerImpl: runs its task on a picture once the model is loaded.
package o8;

import com.google.android.gms.common.api.Status;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.Executor;

import apierrors.StatusException;

import tasks.Task;
import tasks.TaskSource;

import vision.MobileVisionBase;

public class TextRecognizerImpl extends MobileVisionBase {
    public final TextRecognizerTask task;
    public final Object logger;
    public final p8.TextRecognizerOptions options;

    public TextRecognizerImpl(TextRecognizerTask task, Executor executor, Object logger, p8.TextRecognizerOptions options) {
        super(task, executor);
        this.task = task;
        this.logger = logger;
        this.options = options;
    }

    /** A closed recognizer answers a failed task. */
    public Task process(InputImage image) {
        if (closed.get()) {
            TaskSource failed = new TaskSource();
            failed.setException(new StatusException(new Status(14, "This detector is already closed!")));
            return failed.getTask();
        }
        return modelResource.load(executor, () -> task.run(image), cancelSource);
    }
}
