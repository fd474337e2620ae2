package app.codec;

public abstract class Camera2InfoHandlers {
    /**
     * Wires three Camera2CameraInfo channels that share one codec. A null encoderConfig yields
     * codec s9.p_2(0) and null handlers on all three.
     */
    public static void registerCamera2CameraInfoHandlers(n9.f_2 binaryMessenger, s9.c_2 encoderConfig) {
        binaryMessenger.getClass();
        n9.l_2 create = encoderConfig != null ? encoderConfig.a.a() : new s9.p_2(0);
        // Names must match the Pigeon-generated Dart side exactly.
        a6.d_2 messageChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from", create, 23);
        if (encoderConfig != null) {
            messageChannel.K(new s9.j0_2(encoderConfig, 0));
        } else {
            messageChannel.K(null);
        }
        a6.d_2 messageChannel2 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId", create, 23);
        if (encoderConfig != null) {
            messageChannel2.K(new s9.j0_2(encoderConfig, 1));
        } else {
            messageChannel2.K(null);
        }
        a6.d_2 messageChannel3 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic", create, 23);
        if (encoderConfig != null) {
            messageChannel3.K(new s9.j0_2(encoderConfig, 2));
        } else {
            messageChannel3.K(null);
        }
    }
}
