/*
 * Binds three camera-characteristics channel names on the given messenger, all sharing one codec,
 * to handlers built from the supplied API object, or passes null for each when no API is given.
 */
package app.codec;

import app.channel.PigeonApi;

public abstract class CameraCharacteristicsChannels {
    public static PigeonApi api;

    public static void setUp(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi processCameraProviderApi) {
        messenger.MessageCodec codec;
        // Fails fast with a NullPointerException when the messenger is null.
        binaryMessenger.getClass();
        // The codec comes from the API object when one exists, otherwise from a fresh app.channel.DefaultCodec(0);
        // the same instance serves all three channels.
        if (processCameraProviderApi != null) {
            codec = processCameraProviderApi.registrar.a();
        } else {
            codec = new app.channel.DefaultCodec(0);
        }
        channels.BasicMessageChannel hardwareLevelChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.infoSupportedHardwareLevel", codec, 23);
        if (processCameraProviderApi != null) {
            // Each channel gets its own s9.CameraCharacteristicsKeyHandler; the only difference between them is the index 0,
            // 1 or 2, which follows the channel order.
            hardwareLevelChannel.setMessageHandler(new s9.CameraCharacteristicsKeyHandler(processCameraProviderApi, 0));
        } else {
            hardwareLevelChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel sensorOrientationChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.sensorOrientation", codec, 23);
        if (processCameraProviderApi != null) {
            sensorOrientationChannel.setMessageHandler(new s9.CameraCharacteristicsKeyHandler(processCameraProviderApi, 1));
        } else {
            sensorOrientationChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel stabilizationModesChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.controlAvailableVideoStabilizationModes", codec, 23);
        if (processCameraProviderApi != null) {
            stabilizationModesChannel.setMessageHandler(new s9.CameraCharacteristicsKeyHandler(processCameraProviderApi, 2));
        } else {
            stabilizationModesChannel.setMessageHandler(null);
        }
    }
}
