/*
 * Wires the PendingRecording operations withAudioEnabled, asPersistentRecording and start to three
 * named message channels on binaryMessenger. The codec is picked once and shared by all three:
 * api.registrar.a() when api is non-null, otherwise a fresh DefaultCodec(0). A non-null api
 * installs a PendingRecordingHandler per channel, its second argument 0, 1 or 2 choosing which
 * operation runs; a null api sets every handler to null.
 */
package app.camerax.pigeon;

import camerabridge.PendingRecordingHandler;
import app.channel.PigeonApi;
import app.channel.DefaultCodec;
import channels.BasicMessageChannel;
import messenger.MessageCodec;
import channels.BinaryMessenger;

public abstract class PendingRecordingPigeon {

    /** Sets up an instance of `PendingRecording` to handle messages through the `binaryMessenger`. */
    public static void setUp(
            BinaryMessenger binaryMessenger, PigeonApi api) {
        // Fixed before the channels exist, so all three encode and decode with one codec instance.
        final MessageCodec codec;
        if (api != null) {
            codec = api.registrar.a();
        } else {
            codec = new DefaultCodec(0);
        }
        {
            BasicMessageChannel channel =
                    new BasicMessageChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.withAudioEnabled", codec, 23);
            // The same null test on api that picked the codec decides here between a handler and
            // null.
            if (api != null) {
                channel.setMessageHandler(new PendingRecordingHandler(api, 0));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            BasicMessageChannel channel =
                    new BasicMessageChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.asPersistentRecording", codec, 23);
            if (api != null) {
                channel.setMessageHandler(new PendingRecordingHandler(api, 1));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            BasicMessageChannel channel =
                    new BasicMessageChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.start", codec, 23);
            if (api != null) {
                channel.setMessageHandler(new PendingRecordingHandler(api, 2));
            } else {
                channel.setMessageHandler(null);
            }
        }
    }
}
