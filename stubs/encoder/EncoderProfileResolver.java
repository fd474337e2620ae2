// Stand-in for CameraX's VideoConfigUtil.resolveVideoMimeInfo: the stand-in device has no encoder
// profiles, so the default AVC mime type is taken without one.
package encoder;

import core.CameraKey;
import recorder.MediaSpec;

public abstract class EncoderProfileResolver {
    public static MimeInfo resolve(MediaSpec mediaSpec, Object videoCapabilities, CameraKey dynamicRange) {
        return new MimeInfo("video/avc", null);
    }
}
