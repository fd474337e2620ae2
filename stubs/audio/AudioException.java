// Stand-in for CameraX's AudioSource exception.
package audio;

public class AudioException extends Exception {
    public AudioException(String message) {
        super(message);
    }
}
