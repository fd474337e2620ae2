package app.camerax.pigeon;

import camerabridge.PendingRecordingHandler;
import app.channel.ProcessCameraProviderApi;
import camerabridge.StandardCodec;
import channels.PigeonChannel;
import messaging.ChannelCodec;
import messaging.ChannelMessenger;

public abstract class PendingRecordingPigeon {

    /** Sets up an instance of `PendingRecording` to handle messages through the `binaryMessenger`. */
    public static void setUp(
            ChannelMessenger binaryMessenger, ProcessCameraProviderApi api) {
        final ChannelCodec codec;
        if (api != null) {
            codec = api.codecProvider.get();
        } else {
            codec = new StandardCodec(0);
        }
        {
            PigeonChannel channel =
                    new PigeonChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.withAudioEnabled", codec, 23);
            if (api != null) {
                channel.setHandler(new PendingRecordingHandler(api, 0));
            } else {
                channel.setHandler(null);
            }
        }
        {
            PigeonChannel channel =
                    new PigeonChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.asPersistentRecording", codec, 23);
            if (api != null) {
                channel.setHandler(new PendingRecordingHandler(api, 1));
            } else {
                channel.setHandler(null);
            }
        }
        {
            PigeonChannel channel =
                    new PigeonChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.start", codec, 23);
            if (api != null) {
                channel.setHandler(new PendingRecordingHandler(api, 2));
            } else {
                channel.setHandler(null);
            }
        }
    }
}
