/*
 * Registers two handlers, for removeStrongReference and clear, each an s9.InstanceManagerHandler
 * over the given manager with index 0 or 1. A null manager sets both handlers to null instead.
 */
package app.codec;

public abstract class InstanceManagerHandlers {
    public static void registerInstanceManagerHandlers(channels.BinaryMessenger binaryMessenger, app.channel.InstanceManager instanceManager) {
        binaryMessenger.getClass();
        // Unlike the API-driven registrations, each channel here gets its own new DefaultCodec(0)
        // rather than one shared codec.
        channels.BasicMessageChannel removeReferenceChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference", new app.channel.DefaultCodec(0), 23);
        if (instanceManager != null) {
            removeReferenceChannel.setMessageHandler(new s9.InstanceManagerHandler(instanceManager, 0));
        } else {
            removeReferenceChannel.setMessageHandler(null);
        }
        channels.BasicMessageChannel clearChannel = new channels.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear", new app.channel.DefaultCodec(0), 23);
        if (instanceManager != null) {
            clearChannel.setMessageHandler(new s9.InstanceManagerHandler(instanceManager, 1));
        } else {
            clearChannel.setMessageHandler(null);
        }
    }
}
