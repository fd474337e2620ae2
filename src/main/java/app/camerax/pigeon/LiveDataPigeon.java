/*
 * Binds three LiveData operations, observe, removeObservers and getValue, to named message
 * channels on the given messenger. All three share one codec, taken from api.registrar.a() when
 * api is present and a new DefaultCodec(0) otherwise. With an api, each channel gets a
 * LiveDataHandler whose second argument, 0, 1 or 2, picks the operation; with a null api, each
 * channel's handler is set to null instead.
 */
package app.camerax.pigeon;

import app.channel.PigeonApi;
import camerabridge.LiveDataHandler;
import app.channel.DefaultCodec;
import channels.BasicMessageChannel;
import messenger.MessageCodec;
import channels.BinaryMessenger;

public abstract class LiveDataPigeon {

    /** Sets up an instance of `LiveData` to handle messages through the `binaryMessenger`. */
    public static void setUp(
            BinaryMessenger binaryMessenger, PigeonApi api) {
        // Chosen once before any channel is built, so every channel encodes with the same codec.
        final MessageCodec codec;
        if (api != null) {
            codec = api.registrar.a();
        } else {
            codec = new DefaultCodec(0);
        }
        {
            BasicMessageChannel channel =
                    new BasicMessageChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", codec, 23);
            if (api != null) {
                channel.setMessageHandler(new LiveDataHandler(api, 0));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            BasicMessageChannel channel =
                    new BasicMessageChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", codec, 23);
            if (api != null) {
                channel.setMessageHandler(new LiveDataHandler(api, 1));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            BasicMessageChannel channel =
                    new BasicMessageChannel(
                            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", codec, 23);
            if (api != null) {
                channel.setMessageHandler(new LiveDataHandler(api, 2));
            } else {
                channel.setMessageHandler(null);
            }
        }
    }
}
