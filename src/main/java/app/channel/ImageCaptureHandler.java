/*
 * Answers Dart's ImageCapture calls by kind. Construction, flash mode and rotation go through the
 * synchronous call path, while takePicture is answered later from the capture callback.
 */
package app.channel;

import camerax.PreviewHandler;

import app.camerax.pigeon.PigeonReplies;

import java.io.File;
import java.util.List;

/**
 * ImageCapture: 0 pigeon_defaultConstructor, 1 setFlashMode, 2 takePicture (answers the path of
 * the JPEG written to the cache folder), 3 setTargetRotation.
 */
public final class ImageCaptureHandler extends PigeonHandler {
    /**
     * Config key under which the flash mode is stored, read at construction and by setFlashMode.
     */
    public static final p0.ConfigOption FLASH_MODE = new p0.ConfigOption("camerax.core.imageCapture.flashMode");

    public ImageCaptureHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    public void b(Object message, m1.c_2 reply) {
        // Only takePicture replies asynchronously; every other kind uses the shared synchronous
        // path.
        if (kind != 2) {
            super.b(message, reply);
            return;
        }
        try {
            j0.ImageCapture capture = (j0.ImageCapture) ((List) message).get(0);
            // The JPEG goes to a temp file in the cache folder named CAP followed by a generated
            // part and .jpg.
            File file = File.createTempFile("CAP", ".jpg", api.registrar.b.getCacheDir());
            // Runnable::run runs the capture's work on the calling thread, and the lambda sends
            // exactly one reply.
            capture.takePicture(file, Runnable::run, failure -> {
                // A null failure means success, so the reply is the file's absolute path;
                // otherwise it is the failure wrapped as an error.
                reply.o(failure == null ? PigeonReplies.wrapResult(file.getAbsolutePath()) : PigeonReplies.wrapError((Throwable) failure));
                return kotlin.Unit.INSTANCE;
            });
        } catch (Throwable throwable) {
            // Errors thrown before the capture starts, e.g. when the temp file cannot be created,
            // become the error reply.
            reply.o(PigeonReplies.wrapError(throwable));
        }
    }

    @Override
    protected Object call(List args) {
        if (kind == 0) {
            p0.OptionsBundle options = PreviewHandler.options(args.get(1), args.get(2));
            // When Dart passes no flash mode, 2 is stored.
            options.options.put(FLASH_MODE, args.get(3) != null ? ((Number) args.get(3)).intValue() : 2);
            return create(args, new j0.ImageCapture(options));
        }
        j0.ImageCapture capture = (j0.ImageCapture) args.get(0);
        if (kind == 1) {
            // Kind 1 replaces the stored flash mode, while any other kind left here (3) sets the
            // target rotation.
            capture.config.options.put(FLASH_MODE, ((Number) args.get(1)).intValue());
        } else {
            capture.config.options.put(PreviewHandler.TARGET_ROTATION, ((Number) args.get(1)).intValue());
        }
        return null;
    }
}
