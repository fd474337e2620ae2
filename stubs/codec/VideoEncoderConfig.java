// Stand-in for CameraX's VideoEncoderConfig.
package codec;

import android.util.Size;

/**
 * Fields are plain and unchecked, unlike CameraX's builder, which rejects unset values.
 */
public class VideoEncoderConfig {
    public String mimeType;
    public int profile;
    public DataSpace dataSpace = DataSpace.DEFAULT;
    public int colorFormat;
    public Object inputTimebase;
    public Size resolution;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;
}
