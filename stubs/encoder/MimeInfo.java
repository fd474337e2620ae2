// Stand-in for CameraX's VideoMimeInfo: the mime type and the compatible profile, if any.
package encoder;

import session.VideoProfile;

public class MimeInfo {
    public final String mimeType;
    public final VideoProfile profile;

    public MimeInfo(String mimeType, VideoProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
