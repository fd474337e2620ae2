/*
 * Forwards each Dart call to the Recording in args 0, chosen by kind, and replies with null.
 */
package app.channel;

import java.util.List;

/** Recording: 0 close, 1 pause, 2 resume, 3 stop. */
public final class RecordingHandler extends PigeonHandler {
    public RecordingHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        recorder.Recording recording = (recorder.Recording) args.get(0);
        switch (kind) {
            case 0:
                recording.close();
                break;
            case 1:
                recording.pause();
                break;
            case 2:
                recording.resume();
                break;
            // Kind 3 and any other unmatched kind stop the recording.
            default:
                recording.stop();
                break;
        }
        return null;
    }
}
