// Stand-in for CameraX's VideoEncoderConfigDefaultResolver: a config from the video spec and surface.
package encoder;

import android.util.Range;
import android.util.Size;

import codec.VideoEncoderConfig;
import core.CameraKey;
import function.ValueSupplier;
import recorder.VideoSpec;
import session.TimeBase;

public class ConfigSupplier implements ValueSupplier {
    private final String mimeType;
    private final TimeBase timeBase;
    private final VideoSpec videoSpec;
    private final Size resolution;
    private final Range frameRateRange;

    public ConfigSupplier(String mimeType, TimeBase timeBase, VideoSpec videoSpec, Size resolution, CameraKey dynamicRange, Range frameRateRange) {
        this.mimeType = mimeType;
        this.timeBase = timeBase;
        this.videoSpec = videoSpec;
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
    }

    /**
     * Ignores dynamicRange and takes videoSpec's bitrate as is, unlike CameraX, which scales a
     * base bitrate to resolution, frame rate and bit depth.
     */
    @Override
    public Object get() {
        VideoEncoderConfig config = new VideoEncoderConfig();
        config.mimeType = mimeType;
        config.inputTimebase = timeBase;
        config.resolution = resolution;
        config.frameRate = frameRateRange != null ? (Integer) frameRateRange.getUpper() : videoSpec.frameRate;
        config.captureFrameRate = config.frameRate;
        config.bitrate = videoSpec.bitrate;
        config.iFrameInterval = 1;
        return config;
    }
}
