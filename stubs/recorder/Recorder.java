// Stand-in for CameraX's video Recorder: keeps its aspect ratio, bit rate and quality selector and
// prepares recordings to a file.
package recorder;

import java.io.File;

public final class Recorder {
    public final int aspectRatio;
    public final int targetVideoEncodingBitRate;
    public final Object qualitySelector;

    public Recorder(int aspectRatio, int targetVideoEncodingBitRate, Object qualitySelector) {
        this.aspectRatio = aspectRatio;
        this.targetVideoEncodingBitRate = targetVideoEncodingBitRate;
        this.qualitySelector = qualitySelector;
    }

    public PendingRecording prepareRecording(File output) {
        return new PendingRecording(output);
    }
}
