package app.camerax.pigeon;

import channels.BasicMessageChannel;
import channels.BinaryMessenger;
import messenger.MessageCodec;
import app.channel.RecordingHandler;
import app.channel.PigeonApi;
import app.channel.DefaultCodec;

public abstract class RecordingApi {
    /**
     * Wires close, pause, resume and stop, in that order, each to its own channel sharing one
     * codec; RecordingHandler indexes 0 to 3 follow that order.
     */
    public static void setUp(BinaryMessenger binding, PigeonApi api) {
        final MessageCodec channelCodec;
        // A null api has no api.registrar to take the codec from, so DefaultCodec(0) is used.
        if (api != null) {
            channelCodec = api.registrar.a();
        } else {
            channelCodec = new DefaultCodec(0);
        }
        BasicMessageChannel channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.close", channelCodec, 23);
        // With a null api, each channel gets K(null) rather than a handler.
        if (api != null) {
            channel.setMessageHandler(new RecordingHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.pause", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new RecordingHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.resume", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new RecordingHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.stop", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new RecordingHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }
    }
}
