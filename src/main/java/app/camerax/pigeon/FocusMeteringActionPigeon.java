/*
 * Binds or unbinds the six FocusMeteringActionBuilder message channels on a BinaryMessenger. With
 * an api, every channel gets a FocusMeteringActionHandler holding that api and an index from 0 to
 * 5 in the order the channels appear here. With a null api, every channel's handler is set to null
 * instead. All six channels share one codec, taken from the api's registrar or, without an api, a
 * new DefaultCodec(0).
 */
package app.camerax.pigeon;

public abstract class FocusMeteringActionPigeon {
    // Registers a handler on each FocusMeteringActionBuilder channel; a null api clears them.
    public static void setUp(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi api) {
        // The getClass() call throws NullPointerException on a null messenger before any channel
        // is created.
        binaryMessenger.getClass();
        messenger.MessageCodec codec;
        if (api != null) {
            // The registrar's codec is read once and the same object goes to all six channels, so
            // they encode alike.
            codec = api.registrar.a();
        } else {
            // A codec is still needed without an api, because the channels must be built in order
            // to clear their handlers.
            codec = new app.channel.DefaultCodec(0);
        }
        // The channel name joins the builder class and the method name. The trailing 23 is passed
        // unchanged to every channel in this file.
        channels.BasicMessageChannel defaultConstructorChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_defaultConstructor", codec, 23);
        if (api != null) {
            // All six handlers share one class and one api, so the index alone tells them apart;
            // renumbering would route a channel to a different action.
            defaultConstructorChannel.setMessageHandler(new app.channel.FocusMeteringActionHandler(api, 0));
        } else {
            defaultConstructorChannel.setMessageHandler(null);
        }

        // Index 1 pairs with withMode. Each channel repeats the same set-or-clear pattern, so
        // adding one means a new name and the next unused index.
        channels.BasicMessageChannel withModeChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.withMode", codec, 23);
        if (api != null) {
            withModeChannel.setMessageHandler(new app.channel.FocusMeteringActionHandler(api, 1));
        } else {
            withModeChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel addPointChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPoint", codec, 23);
        if (api != null) {
            addPointChannel.setMessageHandler(new app.channel.FocusMeteringActionHandler(api, 2));
        } else {
            addPointChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel addPointWithModeChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPointWithMode", codec, 23);
        if (api != null) {
            addPointWithModeChannel.setMessageHandler(new app.channel.FocusMeteringActionHandler(api, 3));
        } else {
            addPointWithModeChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel disableAutoCancelChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.disableAutoCancel", codec, 23);
        if (api != null) {
            disableAutoCancelChannel.setMessageHandler(new app.channel.FocusMeteringActionHandler(api, 4));
        } else {
            disableAutoCancelChannel.setMessageHandler(null);
        }

        channels.BasicMessageChannel buildChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.build", codec, 23);
        if (api != null) {
            buildChannel.setMessageHandler(new app.channel.FocusMeteringActionHandler(api, 5));
            // The early return keeps the final null-clear for the no-api case only.
            return;
        }
        buildChannel.setMessageHandler(null);
    }
}
