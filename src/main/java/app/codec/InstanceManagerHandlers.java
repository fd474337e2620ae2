package app.codec;

public abstract class InstanceManagerHandlers {
    /**
     * Both channels share one codec. With a null instance manager they are still created, but each
     * receives a null handler.
     */
    public static void registerInstanceManagerHandlers(n9.f_2 binaryMessenger, s9.r_2 instanceManager) {
        binaryMessenger.getClass();
        a6.d_2 messageChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference", (n9.l_2) s9.t_2.b.getValue(), 23);
        if (instanceManager != null) {
            messageChannel.K(new s9.s_2(instanceManager, 0));
        } else {
            messageChannel.K(null);
        }
        a6.d_2 messageChannel2 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear", (n9.l_2) s9.t_2.b.getValue(), 23);
        if (instanceManager != null) {
            messageChannel2.K(new s9.s_2(instanceManager, 1));
        } else {
            messageChannel2.K(null);
        }
    }
}
