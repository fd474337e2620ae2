// Stand-in for camera-pipe's presence source session: its state, executor and handler thread.
package camera;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import encoder.PresenceSourceState;

public class PipeSession {
    public final PresenceSourceState sessionState;
    public final Executor executor;
    public final HandlerThread handlerThread;

    public PipeSession(PresenceSourceState sessionState, Executor executor, HandlerThread handlerThread) {
        this.sessionState = sessionState;
        this.executor = executor;
        this.handlerThread = handlerThread;
    }
}
