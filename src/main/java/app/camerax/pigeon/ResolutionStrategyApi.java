package app.camerax.pigeon;

import a6.d_2;
import n9.l_2;
import app.channel.c1_2;
import app.channel.p_2;

public abstract class ResolutionStrategyApi {
    /**
     * Wires pigeon_defaultConstructor, highestAvailableStrategy, getBoundSize and getFallbackRule,
     * in that order, to channels sharing one codec; c1_2 indexes 0 to 3 follow that order.
     */
    public static void setUp(n9.f_2 binding, s9.f_2 api) {
        final l_2 channelCodec;
        // A null api has no api.a, so p_2(0) supplies the codec.
        if (api != null) {
            channelCodec = api.a.a();
        } else {
            channelCodec = new p_2(0);
        }
        d_2 channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor", channelCodec, 23);
        // A null api leaves K(null) on every channel.
        if (api != null) {
            channel.K(new c1_2(api, 0));
        } else {
            channel.K(null);
        }
        channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy", channelCodec, 23);
        if (api != null) {
            channel.K(new c1_2(api, 1));
        } else {
            channel.K(null);
        }
        channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize", channelCodec, 23);
        if (api != null) {
            channel.K(new c1_2(api, 2));
        } else {
            channel.K(null);
        }
        channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule", channelCodec, 23);
        if (api != null) {
            channel.K(new c1_2(api, 3));
        } else {
            channel.K(null);
        }
    }
}
