/*
 * Runs PendingRecording calls from the channel, choosing the operation by the handler's kind;
 * every kind reads the recording from the first argument and, where needed, its parameter from the
 * second.
 */
package camerabridge;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import java.util.List;

/** PendingRecording: 0 withAudioEnabled, 1 asPersistentRecording, 2 start (events go to the listener on the main thread). */
public final class PendingRecordingHandler extends PigeonHandler {
    public PendingRecordingHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) throws Exception {
        recorder.PendingRecording pending = (recorder.PendingRecording) args.get(0);
        switch (kind) {
            case 0:
                return pending.withAudioEnabled((Boolean) args.get(1));
            case 1:
                return pending.asPersistentRecording();
            default:
                // Any kind other than 0 or 1 falls through to start, passing the Consumer from the
                // second argument and the executor returned by getMainExecutor.
                return pending.start(api.registrar.b.getMainExecutor(), (java.util.function.Consumer) args.get(1));
        }
    }
}
