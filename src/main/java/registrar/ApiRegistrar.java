package registrar;

import app.camerax.pigeon.ResolutionStrategyApi;
import app.channel.DefaultCodec;
import app.channel.PigeonChannelHandler;
import app.channel.c_2;
import app.channel.r_2;
import app.codec.AspectRatioStrategyHandlers;
import app.codec.CameraCharacteristicsChannels;
import app.codec.InstanceManagerHandlers;

import channels.BasicMessageChannel;
import channels.BinaryMessenger;

import java.util.Collection;
import java.util.Map;

import messenger.MessageCodec;

/**
 * The camera plugin's proxy-API registrar: it owns the instance manager that maps Dart ids to
 * objects (c) and the codec every API's channels share (a()).
 */
public class ApiRegistrar {
    public final r_2 c;
    private final DefaultCodec codec;

    public ApiRegistrar(r_2 instanceManager) {
        this.c = instanceManager;
        this.codec = new DefaultCodec(this);
    }

    public MessageCodec a() {
        return codec;
    }

    /** Opens the plugin's channels on the messenger, each answered by an API over this registrar. */
    public void setUp(BinaryMessenger messenger) {
        c_2 api = new c_2(this);
        InstanceManagerHandlers.registerInstanceManagerHandlers(messenger, c);
        AspectRatioStrategyHandlers.registerAspectRatioStrategyHandlers(messenger, api);
        ResolutionStrategyApi.setUp(messenger, api);
        CameraCharacteristicsChannels.setUp(messenger, api);
        new BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.ResolutionSelector.pigeon_defaultConstructor", codec, 23)
                .setMessageHandler(new PigeonChannelHandler(api, 7));
    }

    /** Values the standard codec writes itself travel by value; every other object is shared by id. */
    public static boolean isShared(Object value) {
        return !(value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                || value instanceof byte[] || value instanceof int[] || value instanceof long[] || value instanceof double[]
                || value instanceof float[] || value instanceof Collection || value instanceof Map);
    }
}
