package app.codec;

public abstract class AspectRatioStrategyHandlers {
    /**
     * Wires five AspectRatioStrategy channels that share one codec. With a null API the codec is
     * s9.p_2(0), and every channel gets a null handler instead of one bound to the API.
     */
    public static void registerAspectRatioStrategyHandlers(n9.f_2 binaryMessenger, s9.f_2 aspectRatioStrategyApi) {
        binaryMessenger.getClass();
        n9.l_2 create = aspectRatioStrategyApi != null ? aspectRatioStrategyApi.a.a() : new s9.p_2(0);
        // Channel names must match the Pigeon-generated Dart side character for character, or
        // calls from Dart find no handler.
        a6.d_2 messageChannel = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_defaultConstructor", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel.K(new s9.g0_2(aspectRatioStrategyApi, 0));
        } else {
            messageChannel.K(null);
        }
        a6.d_2 messageChannel2 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel2.K(new s9.g0_2(aspectRatioStrategyApi, 1));
        } else {
            messageChannel2.K(null);
        }
        a6.d_2 messageChannel3 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_4_3FallbackAutoStrategy", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel3.K(new s9.g0_2(aspectRatioStrategyApi, 2));
        } else {
            messageChannel3.K(null);
        }
        a6.d_2 messageChannel4 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getFallbackRule", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel4.K(new s9.g0_2(aspectRatioStrategyApi, 3));
        } else {
            messageChannel4.K(null);
        }
        a6.d_2 messageChannel5 = new a6.d_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getPreferredAspectRatio", create, 23);
        if (aspectRatioStrategyApi != null) {
            messageChannel5.K(new s9.g0_2(aspectRatioStrategyApi, 4));
        } else {
            messageChannel5.K(null);
        }
    }
}
