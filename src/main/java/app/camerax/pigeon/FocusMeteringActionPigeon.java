package app.camerax.pigeon;

public abstract class FocusMeteringActionPigeon {
    // Registers a handler on each FocusMeteringActionBuilder channel; a null api clears them.
    public static void setUp(n9.f_2 binaryMessenger, app.channel.FocusMeteringActionBuilderApi api) {
        binaryMessenger.getClass();
        n9.l_2 codec;
        // With no api there is no registrar to ask, so a fresh DefaultCodec is built only to
        // address the channels being cleared.
        if (api != null) {
            codec = api.registrar.getCodec();
        } else {
            codec = new app.channel.DefaultCodec(0);
        }
        // Each channel name has to match the name used on the Dart side exactly.
        a6.d_2 defaultConstructorChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_defaultConstructor", codec, 23);
        if (api != null) {
            // Handlers differ only in the trailing index, 0 through 5 in channel order; keep each
            // index paired with its channel.
            defaultConstructorChannel.K(new app.channel.FocusMeteringActionHandler(api, 0));
        } else {
            defaultConstructorChannel.K(null);
        }

        a6.d_2 withModeChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.withMode", codec, 23);
        if (api != null) {
            withModeChannel.K(new app.channel.FocusMeteringActionHandler(api, 1));
        } else {
            withModeChannel.K(null);
        }

        a6.d_2 addPointChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPoint", codec, 23);
        if (api != null) {
            addPointChannel.K(new app.channel.FocusMeteringActionHandler(api, 2));
        } else {
            addPointChannel.K(null);
        }

        a6.d_2 addPointWithModeChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPointWithMode", codec, 23);
        if (api != null) {
            addPointWithModeChannel.K(new app.channel.FocusMeteringActionHandler(api, 3));
        } else {
            addPointWithModeChannel.K(null);
        }

        a6.d_2 disableAutoCancelChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.disableAutoCancel", codec, 23);
        if (api != null) {
            disableAutoCancelChannel.K(new app.channel.FocusMeteringActionHandler(api, 4));
        } else {
            disableAutoCancelChannel.K(null);
        }

        a6.d_2 buildChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.build", codec, 23);
        if (api != null) {
            buildChannel.K(new app.channel.FocusMeteringActionHandler(api, 5));
            // Returning here skips the clearing call below, which is only for a null api.
            return;
        }
        buildChannel.K(null);
    }
}
