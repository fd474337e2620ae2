package app.codec;

public abstract class InstanceManagerHandlers {
    /**
     * Both channels share one codec. With a null instance manager they are still created, but each
     * receives a null handler.
     */
    public static void registerInstanceManagerHandlers(channels.BinaryMessenger binaryMessenger, app.channel.InstanceManager instanceManager) {
        binaryMessenger.getClass();
        channels.BasicMessageChannel messageChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference", new app.channel.DefaultCodec(0), 23);
        if (instanceManager != null) {
            messageChannel.setMessageHandler(new s9.InstanceManagerHandler(instanceManager, 0));
        } else {
            messageChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel messageChannel2 = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear", new app.channel.DefaultCodec(0), 23);
        if (instanceManager != null) {
            messageChannel2.setMessageHandler(new s9.InstanceManagerHandler(instanceManager, 1));
        } else {
            messageChannel2.setMessageHandler(null);
        }
    }
}
