package app.codec;

public abstract class Camera2InfoHandlers {
    /**
     * Wires three Camera2CameraInfo channels that share one codec. A null api yields
     * codec app.channel.DefaultCodec(0) and null handlers on all three.
     */
    public static void registerCamera2CameraInfoHandlers(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi api) {
        binaryMessenger.getClass();
        messenger.MessageCodec create = api != null ? api.registrar.a() : new app.channel.DefaultCodec(0);
        // Names must match the Pigeon-generated Dart side exactly.
        channels.BasicMessageChannel messageChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from", create, 23);
        if (api != null) {
            messageChannel.setMessageHandler(new s9.Camera2CameraInfoHandler(api, 0));
        } else {
            messageChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel2 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId", create, 23);
        if (api != null) {
            messageChannel2.setMessageHandler(new s9.Camera2CameraInfoHandler(api, 1));
        } else {
            messageChannel2.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel3 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic", create, 23);
        if (api != null) {
            messageChannel3.setMessageHandler(new s9.Camera2CameraInfoHandler(api, 2));
        } else {
            messageChannel3.setMessageHandler(null);
        }
    }
}
