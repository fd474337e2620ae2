/*
 * Registers request handlers for five AspectRatioStrategy operations on a BinaryMessenger, with
 * one BasicMessageChannel per operation name. Every handler is an s9.AspectRatioStrategyHandler
 * built from the same API object with a distinct integer, 0 through 4 in channel order. All five
 * channels get the same codec and the same extra argument 23. With a null API all five channels
 * are still created, so each name has its handler set to null.
 */
package app.codec;

public abstract class AspectRatioStrategyHandlers {
    /**
     * Wires five AspectRatioStrategy channels that share one codec. With a null API the codec is
     * app.channel.DefaultCodec(0), and every channel gets a null handler instead of one bound to the API.
     */
    public static void registerAspectRatioStrategyHandlers(channels.BinaryMessenger binaryMessenger, app.channel.PigeonApi aspectRatioStrategyApi) {
        // Throws NullPointerException on a null messenger before any channel is built.
        binaryMessenger.getClass();
        // The codec is picked once here, so all five channels below share it; with an API it comes
        // from the API's registrar.
        messenger.MessageCodec create = aspectRatioStrategyApi != null ? aspectRatioStrategyApi.registrar.a() : new app.channel.DefaultCodec(0);
        channels.BasicMessageChannel constructorChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_defaultConstructor", create, 23);
        if (aspectRatioStrategyApi != null) {
            // Index 0 here, and 1 to 4 on the later channels, is the only thing that differs
            // between the five handler objects.
            constructorChannel.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 0));
        } else {
            constructorChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel ratio169Channel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", create, 23);
        if (aspectRatioStrategyApi != null) {
            ratio169Channel.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 1));
        } else {
            ratio169Channel.setMessageHandler(null);
        }
        channels.BasicMessageChannel ratio43Channel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_4_3FallbackAutoStrategy", create, 23);
        if (aspectRatioStrategyApi != null) {
            ratio43Channel.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 2));
        } else {
            ratio43Channel.setMessageHandler(null);
        }
        channels.BasicMessageChannel fallbackRuleChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getFallbackRule", create, 23);
        if (aspectRatioStrategyApi != null) {
            fallbackRuleChannel.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 3));
        } else {
            fallbackRuleChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel preferredRatioChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getPreferredAspectRatio", create, 23);
        if (aspectRatioStrategyApi != null) {
            preferredRatioChannel.setMessageHandler(new s9.AspectRatioStrategyHandler(aspectRatioStrategyApi, 4));
        } else {
            preferredRatioChannel.setMessageHandler(null);
        }
    }
}
