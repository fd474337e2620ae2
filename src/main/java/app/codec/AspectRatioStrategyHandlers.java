package app.codec;

public abstract class AspectRatioStrategyHandlers {
    /**
     * Wires five AspectRatioStrategy channels that share one codec. With a null API the codec is
     * app.channel.DefaultCodec(0), and every channel gets a null handler instead of one bound to the API.
     */
    public static void registerAspectRatioStrategyHandlers(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi aspectRatioStrategyApi) {
        binaryMessenger.getClass();
        messenger.MessageCodec create = aspectRatioStrategyApi != null ? aspectRatioStrategyApi.registrar.a() : new app.channel.DefaultCodec(0);
        // Channel names must match the Pigeon-generated Dart side character for character, or
        // calls from Dart find no handler.
        channels.BasicMessageChannel messageChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_defaultConstructor", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 0));
        } else {
            messageChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel2 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel2.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 1));
        } else {
            messageChannel2.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel3 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_4_3FallbackAutoStrategy", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel3.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 2));
        } else {
            messageChannel3.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel4 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getFallbackRule", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel4.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 3));
        } else {
            messageChannel4.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel5 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getPreferredAspectRatio", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel5.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 4));
        } else {
            messageChannel5.setMessageHandler(null);
        }
    }
}
