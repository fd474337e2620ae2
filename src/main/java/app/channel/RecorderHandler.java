/*
 * Answers Dart's Recorder calls: kind 0 builds a Recorder and registers it under the id in args 0,
 * and the other kinds read from or act on the Recorder that Dart passes first in args.
 */
package app.channel;

import java.io.File;
import java.util.List;

/**
 * Recorder: 0 pigeon_defaultConstructor, 1 getAspectRatio, 2 getTargetVideoEncodingBitRate,
 * 3 getQualitySelector, 4 prepareRecording (to the path Dart gives).
 */
public final class RecorderHandler extends PigeonHandler {
    public RecorderHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    private static int orDefault(Object value, int fallback) {
        // A null argument takes the fallback, so a missing aspect ratio becomes -1 and a missing
        // bit rate becomes 0.
        return value != null ? ((Number) value).intValue() : fallback;
    }

    @Override
    protected Object call(List args) {
        if (kind == 0) {
            return create(args, new recorder.Recorder(orDefault(args.get(1), -1), orDefault(args.get(2), 0), args.get(3)));
        }
        recorder.Recorder recorder = (recorder.Recorder) args.get(0);
        switch (kind) {
            case 1:
                // Widened to long for the reply, as are the other integer results.
                return (long) recorder.aspectRatio;
            case 2:
                return (long) recorder.targetVideoEncodingBitRate;
            case 3:
                return recorder.qualitySelector;
            default:
                return recorder.prepareRecording(new File((String) args.get(1)));
        }
    }
}
