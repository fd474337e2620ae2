package app.camerax.pigeon;

import camerabridge.LiveDataApi;
import camerabridge.LiveDataHandler;
import camerabridge.StandardCodec;
import channels.PigeonChannel;
import messaging.ChannelCodec;
import messaging.ChannelMessenger;

public abstract class LiveDataPigeon {

    /** Sets up an instance of `LiveData` to handle messages through the `binaryMessenger`. */
    public static void setUp(
            ChannelMessenger binaryMessenger, LiveDataApi api) {
        final ChannelCodec codec;
        if (api != null) {
            codec = api.codecProvider.get();
        } else {
            codec = new StandardCodec(0);
        }
        {
            PigeonChannel channel =
                    new PigeonChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", codec, 23);
            if (api != null) {
                channel.setHandler(new LiveDataHandler(api, 0));
            } else {
                channel.setHandler(null);
            }
        }
        {
            PigeonChannel channel =
                    new PigeonChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", codec, 23);
            if (api != null) {
                channel.setHandler(new LiveDataHandler(api, 1));
            } else {
                channel.setHandler(null);
            }
        }
        {
            PigeonChannel channel =
                    new PigeonChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", codec, 23);
            if (api != null) {
                channel.setHandler(new LiveDataHandler(api, 2));
            } else {
                channel.setHandler(null);
            }
        }
    }
}
