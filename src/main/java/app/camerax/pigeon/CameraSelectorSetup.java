/*
 * Wires four camera-selector channels on a binary messenger to s9.CameraSelectorHandler instances
 * that share one api and one codec, each handler tagged with its own integer. The steps run in a
 * fixed order: check the messenger, choose the codec, then create and bind each channel in turn.
 */
package app.camerax.pigeon;

public abstract class CameraSelectorSetup {

    /**
     * Registers handlers on four CameraSelector channels. With a null api each channel gets a null
     * handler and the codec is a new app.channel.DefaultCodec(0).
     */
    public static void setUp(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi api) {
        messenger.MessageCodec codec;
        // Throws NullPointerException for a null messenger before any channel exists.
        binaryMessenger.getClass();
        if (api != null) {
            // One codec taken from the api's registrar serves all four channels.
            codec = api.registrar.a();
        } else {
            codec = new app.channel.DefaultCodec(0);
        }
        channels.BasicMessageChannel basicMessageChannelDefault = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_defaultConstructor", codec, 23);

        if (api != null) {
            // Handler integers follow creation order: pigeon_defaultConstructor 0,
            // defaultBackCamera 1, defaultFrontCamera 2, filter 3. A new channel or a reordering
            // must keep each name paired with its number.
            basicMessageChannelDefault.setMessageHandler(new s9.CameraSelectorHandler(api, 0));
        } else {
            basicMessageChannelDefault.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelBack = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultBackCamera", codec, 23);

        if (api != null) {
            basicMessageChannelBack.setMessageHandler(new s9.CameraSelectorHandler(api, 1));
        } else {
            basicMessageChannelBack.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelFront = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultFrontCamera", codec, 23);

        if (api != null) {
            basicMessageChannelFront.setMessageHandler(new s9.CameraSelectorHandler(api, 2));
        } else {
            basicMessageChannelFront.setMessageHandler(null);
        }

        channels.BasicMessageChannel basicMessageChannelFilter = new channels.BasicMessageChannel(
                binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.filter", codec, 23);

        if (api != null) {
            basicMessageChannelFilter.setMessageHandler(new s9.CameraSelectorHandler(api, 3));
        } else {
            basicMessageChannelFilter.setMessageHandler(null);
        }
    }
}
