// Stand-in for camera-pipe's presence source session: its state, executor and handler thread.
package camera;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import encoder.SessionState;

public class PipeSession {
    public final SessionState sessionState;
    public final Executor executor;
    public final HandlerThread handlerThread;

    public PipeSession(SessionState sessionState, Executor executor, HandlerThread handlerThread) {
        this.sessionState = sessionState;
        this.executor = executor;
        this.handlerThread = handlerThread;
    }
}
