// Stand-in for CameraX's VideoEncoderConfig builder.
package codec;

import android.util.Size;

public class VideoEncoderConfigBuilder {
    public String mimeType;
    public int profile;
    public DataSpace dataSpace;
    public int colorFormat;
    public Object inputTimebase;
    public Size resolution;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    /**
     * Unlike CameraX's builder, this checks no required field, so an unset dataSpace stays null.
     */
    public VideoEncoderConfig build() {
        VideoEncoderConfig config = new VideoEncoderConfig();
        config.mimeType = mimeType;
        config.profile = profile;
        config.dataSpace = dataSpace;
        config.colorFormat = colorFormat;
        config.inputTimebase = inputTimebase;
        config.resolution = resolution;
        config.frameRate = frameRate;
        config.captureFrameRate = captureFrameRate;
        config.iFrameInterval = iFrameInterval;
        config.bitrate = bitrate;
        return config;
    }
}
