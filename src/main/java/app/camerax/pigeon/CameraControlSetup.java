package app.camerax.pigeon;

public abstract class CameraControlSetup {

    /**
     * Registers handlers on five CameraControl channels. With a null api each channel is still
     * created but given a null handler, and the codec falls back to a new s9.p_2(0).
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
        a6.d_2 basicMessageChannel = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.enableTorch", codec, 23);

        if (api != null) {
            // The second argument picks the operation. Indices 0 to 4 follow the channel order
            // here, so keep each index with its channel name.
            basicMessageChannel.K(new s9.l0_2(api, 0));
        } else {
            basicMessageChannel.K(null);
        }

        a6.d_2 basicMessageChannelZoom = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setZoomRatio", codec, 23);

        if (api != null) {
            basicMessageChannelZoom.K(new s9.l0_2(api, 1));
        } else {
            basicMessageChannelZoom.K(null);
        }

        a6.d_2 basicMessageChannelFocus = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.startFocusAndMetering", codec, 23);

        if (api != null) {
            basicMessageChannelFocus.K(new s9.l0_2(api, 2));
        } else {
            basicMessageChannelFocus.K(null);
        }

        a6.d_2 basicMessageChannelCancel = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.cancelFocusAndMetering", codec, 23);

        if (api != null) {
            basicMessageChannelCancel.K(new s9.l0_2(api, 3));
        } else {
            basicMessageChannelCancel.K(null);
        }

        a6.d_2 basicMessageChannelExposure = new a6.d_2(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setExposureCompensationIndex", codec, 23);

        if (api != null) {
            basicMessageChannelExposure.K(new s9.l0_2(api, 4));
        } else {
            basicMessageChannelExposure.K(null);
        }
    }
}
