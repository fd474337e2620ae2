package app.camerax.pigeon;

public abstract class CameraSelectorSetup {

    /**
     * Registers handlers on four CameraSelector channels. With a null api each channel gets a null
     * handler and the codec is a new s9.p_2(0).
     */
    public static void setUp(n9.f_2 binaryMessenger, s9.f_2 api) {
        n9.l_2 codec;
        // Throws NullPointerException when binaryMessenger is null.
        binaryMessenger.getClass();
        if (api != null) {
            codec = api.a.a();
        } else {
            codec = new s9.p_2(0);
        }
        a6.d_2 basicMessageChannelDefault = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_defaultConstructor", codec, 23);

        if (api != null) {
            // Indices 0 to 3 follow the channel order here; keep each index with its channel name.
            basicMessageChannelDefault.K(new s9.n0_2(api, 0));
        } else {
            basicMessageChannelDefault.K(null);
        }

        a6.d_2 basicMessageChannelBack = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultBackCamera", codec, 23);

        if (api != null) {
            basicMessageChannelBack.K(new s9.n0_2(api, 1));
        } else {
            basicMessageChannelBack.K(null);
        }

        a6.d_2 basicMessageChannelFront = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultFrontCamera", codec, 23);

        if (api != null) {
            basicMessageChannelFront.K(new s9.n0_2(api, 2));
        } else {
            basicMessageChannelFront.K(null);
        }

        a6.d_2 basicMessageChannelFilter = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.filter", codec, 23);

        if (api != null) {
            basicMessageChannelFilter.K(new s9.n0_2(api, 3));
        } else {
            basicMessageChannelFilter.K(null);
        }
    }
}
