package app.camerax.pigeon;

import a6.d_2;
import n9.f_2;
import n9.l_2;
import app.channel.b1_2;
import app.channel.c_2;
import app.channel.p_2;

public abstract class RecordingApi {
    /**
     * Wires close, pause, resume and stop, in that order, each to its own channel sharing one
     * codec; b1_2 indexes 0 to 3 follow that order.
     */
    public static void setUp(f_2 binding, c_2 api) {
        final l_2 channelCodec;
        // A null api has no api.a to take the codec from, so p_2(0) is used.
        if (api != null) {
            channelCodec = api.a.a();
        } else {
            channelCodec = new p_2(0);
        }
        d_2 channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.close", channelCodec, 23);
        // With a null api, each channel gets K(null) rather than a handler.
        if (api != null) {
            channel.K(new b1_2(api, 0));
        } else {
            channel.K(null);
        }
        channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.pause", channelCodec, 23);
        if (api != null) {
            channel.K(new b1_2(api, 1));
        } else {
            channel.K(null);
        }
        channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.resume", channelCodec, 23);
        if (api != null) {
            channel.K(new b1_2(api, 2));
        } else {
            channel.K(null);
        }
        channel = new d_2(binding, "dev.flutter.pigeon.camera_android_camerax.Recording.stop", channelCodec, 23);
        if (api != null) {
            channel.K(new b1_2(api, 3));
        } else {
            channel.K(null);
        }
    }
}
