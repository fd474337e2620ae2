/*
 * Wires five camera-control channels on a binary messenger to handlers built from one api object.
 * It first picks a single codec, then creates each channel under its fixed name and attaches a
 * s9.CameraControlHandler that carries the api and a distinct integer. Every channel is created
 * and shares that codec whether or not api is null.
 */
package app.camerax.pigeon;

public abstract class CameraControlSetup {

    /**
     * Registers handlers on five CameraControl channels. With a null api each channel is still
     * created but given a null handler, and the codec falls back to a new app.channel.DefaultCodec(0).
     */
    public static void setUp(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi api) {
        messenger.MessageCodec codec;
        // Fails with NullPointerException on a null messenger before any codec or channel is made.
        binaryMessenger.getClass();
        if (api != null) {
            // The codec comes from the api's registrar and is reused by all five channels, so
            // every channel's messages go through the same codec.
            codec = api.registrar.a();
        } else {
            codec = new app.channel.DefaultCodec(0);
        }
        channels.BasicMessageChannel basicMessageChannel = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.enableTorch", codec, 23);

        if (api != null) {
            // The integer given to each handler runs 0 to 4 in the order the channels are created
            // here: enableTorch 0, setZoomRatio 1, startFocusAndMetering 2, cancelFocusAndMetering
            // 3, setExposureCompensationIndex 4. Keep each channel name paired with its number
            // when adding or reordering channels.
            basicMessageChannel.setMessageHandler(new s9.CameraControlHandler(api, 0));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelZoom = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setZoomRatio", codec, 23);

        if (api != null) {
            basicMessageChannelZoom.setMessageHandler(new s9.CameraControlHandler(api, 1));
        } else {
            basicMessageChannelZoom.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelFocus = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.startFocusAndMetering", codec, 23);

        if (api != null) {
            basicMessageChannelFocus.setMessageHandler(new s9.CameraControlHandler(api, 2));
        } else {
            basicMessageChannelFocus.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelCancel = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.cancelFocusAndMetering", codec, 23);

        if (api != null) {
            basicMessageChannelCancel.setMessageHandler(new s9.CameraControlHandler(api, 3));
        } else {
            basicMessageChannelCancel.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelExposure = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setExposureCompensationIndex", codec, 23);

        if (api != null) {
            basicMessageChannelExposure.setMessageHandler(new s9.CameraControlHandler(api, 4));
        } else {
            basicMessageChannelExposure.setMessageHandler(null);
        }
    }
}
