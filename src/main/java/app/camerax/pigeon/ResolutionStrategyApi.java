/*
 * Sets up four message channels on a binary messenger, one per ResolutionStrategy call, all
 * sharing one codec. With a non-null api, each channel gets a ResolutionStrategyHandler holding
 * that api and its index. With a null api, each channel's handler is set to null instead.
 */
package app.camerax.pigeon;

import channels.BasicMessageChannel;
import messenger.MessageCodec;
import app.channel.ResolutionStrategyHandler;
import app.channel.DefaultCodec;

public abstract class ResolutionStrategyApi {
    /**
     * Wires pigeon_defaultConstructor, highestAvailableStrategy, getBoundSize and getFallbackRule,
     * in that order, to channels sharing one codec; ResolutionStrategyHandler indexes 0 to 3 follow that order.
     */
    public static void setUp(channels.BinaryMessenger binding, app.channel.PigeonApi api) {
        final MessageCodec channelCodec;
        // A null api has no api.registrar, so DefaultCodec(0) supplies the codec.
        if (api != null) {
            // The codec comes from the api's registrar, so all four channels encode messages the
            // same way.
            channelCodec = api.registrar.a();
        } else {
            channelCodec = new DefaultCodec(0);
        }
        // Each channel name ends with its call name, and the trailing 23 is passed unchanged to
        // every channel.
        BasicMessageChannel channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new ResolutionStrategyHandler(api, 0));
        } else {
            // With no api, this channel is left with a null handler.
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new ResolutionStrategyHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new ResolutionStrategyHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }
        // This is the last of the four, so a new call would need its own channel name and the next
        // handler index, 4.
        channel = new BasicMessageChannel(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule", channelCodec, 23);
        if (api != null) {
            channel.setMessageHandler(new ResolutionStrategyHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }
    }
}
