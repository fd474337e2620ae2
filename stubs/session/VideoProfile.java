// Stand-in for CameraX's EncoderProfilesProxy.VideoProfileProxy.
package session;

public class VideoProfile {
    public int profile;
    public int bitrate;
    public int frameRate;
}
