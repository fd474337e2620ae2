/*
 * Binds three camera-characteristics channel names on the given messenger, all sharing one codec,
 * to handlers built from the supplied API object, or passes null for each when no API is given.
 */
package app.codec;

import app.provider.ProviderApi;

public abstract class CameraCharacteristicsChannels {
    public static ProviderApi api;

    public static void setUp(n9.f_2 binaryMessenger, s9.f_2 processCameraProviderApi) {
        n9.l_2 codec;
        // Fails fast with a NullPointerException when the messenger is null.
        binaryMessenger.getClass();
        // The codec comes from the API object when one exists, otherwise from a fresh s9.p_2(0);
        // the same instance serves all three channels.
        if (processCameraProviderApi != null) {
            codec = processCameraProviderApi.a.a();
        } else {
            codec = new s9.p_2(0);
        }
        a6.d_2 basicMessageChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.infoSupportedHardwareLevel", codec, 23);
        if (processCameraProviderApi != null) {
            // Each channel gets its own s9.k0_2; the only difference between them is the index 0,
            // 1 or 2, which follows the channel order.
            basicMessageChannel.K(new s9.k0_2(processCameraProviderApi, 0));
        } else {
            basicMessageChannel.K(null);
        }
        a6.d_2 basicMessageChannel2 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.sensorOrientation", codec, 23);
        if (processCameraProviderApi != null) {
            basicMessageChannel2.K(new s9.k0_2(processCameraProviderApi, 1));
        } else {
            basicMessageChannel2.K(null);
        }
        a6.d_2 basicMessageChannel3 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.controlAvailableVideoStabilizationModes", codec, 23);
        if (processCameraProviderApi != null) {
            basicMessageChannel3.K(new s9.k0_2(processCameraProviderApi, 2));
        } else {
            basicMessageChannel3.K(null);
        }
    }
}
