// Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver: a config from the encoder profile.
package control;

import android.util.Range;
import android.util.Size;

import codec.VideoEncoderConfig;
import core.CameraKey;
import function.ValueSupplier;
import recorder.VideoSpec;
import session.TimeBase;
import session.VideoProfile;

public class VideoEncoderConfigVideoProfileResolver implements ValueSupplier {
    public final int kind;
    public String mimeType;
    public TimeBase timeBase;
    public VideoSpec videoSpec;
    public Size surfaceSize;
    public VideoProfile profile;
    public CameraKey dynamicRange;
    public Range frameRateRange;

    public VideoEncoderConfigVideoProfileResolver(int kind) {
        this.kind = kind;
    }

    /**
     * Copies the profile's frame rate and bitrate unscaled and ignores videoSpec, dynamicRange and
     * frameRateRange, unlike CameraX, which scales the bitrate.
     */
    @Override
    public Object get() {
        VideoEncoderConfig config = new VideoEncoderConfig();
        config.mimeType = mimeType;
        config.profile = profile.profile;
        config.inputTimebase = timeBase;
        config.resolution = surfaceSize;
        config.frameRate = profile.frameRate;
        config.captureFrameRate = profile.frameRate;
        config.bitrate = profile.bitrate;
        config.iFrameInterval = 1;
        return config;
    }
}
