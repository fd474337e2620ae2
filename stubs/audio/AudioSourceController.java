// Stand-in for CameraX's AudioSource: its state (1 CONFIGURED, 2 STARTED, 3 RELEASED), the buffer
// provider it reads into and the mute state.
package audio;

import java.util.concurrent.atomic.AtomicBoolean;

import encoder.AudioBufferProvider;

public class AudioSourceController {
    public static final class MuteState {
        public final AtomicBoolean released = new AtomicBoolean();
    }

    public int state = 1;
    public AudioBufferProvider source;
    public boolean reading;
    public double amplitude;
    public final MuteState muteState = new MuteState();
    public final ThreadGuard threadGuard;

    public AudioSourceController(ThreadGuard threadGuard) {
        this.threadGuard = threadGuard;
    }

    public void setSource(AudioBufferProvider source) {
        this.source = source;
        reading = source != null && state == 2;
    }

    public void stopReading() {
        reading = false;
    }

    public void setState(int state) {
        this.state = state;
    }
}
