/*
 * Registers request handlers for three Camera2CameraInfo operations on a BinaryMessenger, with one
 * BasicMessageChannel per operation name, all built with the same codec and extra argument 23.
 * Each handler is an s9.Camera2CameraInfoHandler over the same API object with a distinct integer,
 * 0, 1 and 2 in channel order.
 */
package app.codec;

public abstract class Camera2InfoHandlers {
    /**
     * Wires three Camera2CameraInfo channels that share one codec. A null api yields
     * codec app.channel.DefaultCodec(0) and null handlers on all three.
     */
    public static void registerCamera2CameraInfoHandlers(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi api) {
        // Throws NullPointerException on a null messenger before any channel exists.
        binaryMessenger.getClass();
        // Chosen once so the three channels share one codec instance.
        messenger.MessageCodec create = api != null ? api.registrar.a() : new app.channel.DefaultCodec(0);
        channels.BasicMessageChannel fromChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from", create, 23);
        if (api != null) {
            fromChannel.setMessageHandler(new s9.Camera2CameraInfoHandler(api, 0));
        } else {
            fromChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel cameraIdChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId", create, 23);
        if (api != null) {
            cameraIdChannel.setMessageHandler(new s9.Camera2CameraInfoHandler(api, 1));
        } else {
            cameraIdChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel characteristicChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic", create, 23);
        if (api != null) {
            characteristicChannel.setMessageHandler(new s9.Camera2CameraInfoHandler(api, 2));
        } else {
            characteristicChannel.setMessageHandler(null);
        }
    }
}
