/*
 * Sets up the camera plugin's Dart channels and sends objects the host made back to Dart. setUp
 * must run first: it stores the messenger that send and newInstance need, and both do nothing
 * while it is null. setUp hands one PigeonApi over this registrar to every API's channel setup,
 * while send and newInstance build a channel per call from PREFIX and the shared codec.
 * newInstance picks the Dart class from the object's type, adds the fields Dart keeps, and chooses
 * a reply handler by that class's position in REPLY_KINDS.
 */
package registrar;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import app.camerax.pigeon.CameraControlSetup;
import app.camerax.pigeon.CameraSelectorSetup;
import app.camerax.pigeon.FocusMeteringActionPigeon;
import app.camerax.pigeon.ImageAnalysisPigeon;
import app.camerax.pigeon.ImageCaptureMessages;
import app.camerax.pigeon.LiveDataPigeon;
import app.camerax.pigeon.PreviewApiSetup;
import app.camerax.pigeon.QualitySelectorChannels;
import app.camerax.pigeon.ProcessCameraProviderSetup;
import app.camerax.pigeon.PendingRecordingPigeon;
import app.camerax.pigeon.RecorderChannels;
import app.camerax.pigeon.RecordingApi;
import app.camerax.pigeon.ResolutionStrategyApi;
import app.channel.DefaultCodec;
import app.channel.PigeonChannelHandler;
import app.channel.PigeonApi;
import app.channel.InstanceManager;
import app.codec.AspectRatioStrategyHandlers;
import app.codec.Camera2InfoHandlers;
import app.codec.CameraCharacteristicsChannels;
import app.codec.InstanceManagerHandlers;

import camerabridge.LiveDataHandler;

import channels.BasicMessageChannel;
import channels.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import messenger.MessageCodec;

/**
 * The camera plugin's proxy-API registrar: it owns the instance manager that maps Dart ids to
 * objects (c), the context the APIs work in (b) and the codec every API's channels share (a()).
 * Objects the host makes are announced to Dart on their class's pigeon_newInstance channel; the
 * reply is read as PigeonChannelHandler.o does and its outcome, as in the plugin, left unused.
 */
public class ApiRegistrar {
    /**
     * Channel names are PREFIX plus the Dart class, a dot and the method, e.g. PREFIX +
     * "CameraInfo.getZoomState".
     */
    private static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";
    /** The Dart classes whose pigeon_newInstance reply PigeonChannelHandler.o reads, at its kind. */
    private static final List<String> REPLY_KINDS = Arrays.asList("QualitySelector", "Recorder", "Recording",
            "ResolutionFilter", null, "ResolutionInfo", "ResolutionSelector", null, "ResolutionStrategy", "UseCase",
            "VideoCapture", "VideoOutput", "VideoRecordEvent", "VideoRecordEventFinalize", null, "VideoRecordEventStart",
            "ZoomState");

    public final InstanceManager c;
    public final Context b;
    private final DefaultCodec codec;
    /**
     * Null until setUp; send and newInstance return without sending before then.
     */
    private BinaryMessenger messenger;

    public ApiRegistrar(InstanceManager instanceManager, Context context) {
        this.c = instanceManager;
        this.b = context;
        // Built over this registrar once and reused by every channel; a() hands out this same
        // instance.
        this.codec = new DefaultCodec(this);
    }

    public MessageCodec a() {
        return codec;
    }

    /** Opens the plugin's channels on the messenger, each answered by an API over this registrar. */
    public void setUp(BinaryMessenger messenger) {
        this.messenger = messenger;
        // One api instance serves every channel set up here.
        PigeonApi api = new PigeonApi(this);
        // The instance manager's own channels get c directly rather than the shared api.
        InstanceManagerHandlers.registerInstanceManagerHandlers(messenger, c);
        AspectRatioStrategyHandlers.registerAspectRatioStrategyHandlers(messenger, api);
        ResolutionStrategyApi.setUp(messenger, api);
        CameraCharacteristicsChannels.setUp(messenger, api);
        Camera2InfoHandlers.registerCamera2CameraInfoHandlers(messenger, api);
        new BasicMessageChannel(messenger, PREFIX + "ResolutionSelector.pigeon_defaultConstructor", codec, 23)
                .setMessageHandler(new PigeonChannelHandler(api, 7));
        ProcessCameraProviderSetup.setUp(messenger, api);
        CameraSelectorSetup.setUp(messenger, api);
        PreviewApiSetup.setUp(messenger, api);
        ImageCaptureMessages.setUpImageCaptureChannels(messenger, api);
        ImageAnalysisPigeon.setUp(messenger, api);
        CameraControlSetup.setUp(messenger, api);
        FocusMeteringActionPigeon.setUp(messenger, api);
        RecorderChannels.setUp(messenger, api);
        PendingRecordingPigeon.setUp(messenger, api);
        RecordingApi.setUp(messenger, api);
        QualitySelectorChannels.setUp(messenger, api);
        LiveDataPigeon.setUp(messenger, api);
        new BasicMessageChannel(messenger, PREFIX + "CameraInfo.getZoomState", codec, 23)
                .setMessageHandler(new LiveDataHandler(api, 3));
        new BasicMessageChannel(messenger, PREFIX + "ResolutionFilter.createWithOnePreferredSize", codec, 23)
                .setMessageHandler(new PigeonChannelHandler(api, 4));
        // The three listener classes share one handler kind on their default constructors, e.g.
        // PREFIX + "Observer.pigeon_defaultConstructor".
        for (String dartClass : new String[] {"Analyzer", "Observer", "VideoRecordEventListener"}) {
            new BasicMessageChannel(messenger, PREFIX + dartClass + ".pigeon_defaultConstructor", codec, 23)
                    .setMessageHandler(new PigeonChannelHandler(api, 0));
        }
    }

    /** Calls a method of a Dart object: the object and the arguments go on the method's channel. */
    public void send(String method, Object... args) {
        if (messenger != null) {
            // The arguments go as one list and no reply handler is set, so an answer from Dart is
            // not read; send("X.y", a, b) sends [a, b] on PREFIX + "X.y".
            new BasicMessageChannel(messenger, PREFIX + method, codec, 23).send(Arrays.asList(args), null);
        }
    }

    /** Values the standard codec writes itself travel by value; every other object is shared by id. */
    public static boolean isShared(Object value) {
        // Integer 5, a String, a List or null give false and travel by value; a Size or any other
        // object gives true.
        return !(value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                || value instanceof byte[] || value instanceof int[] || value instanceof long[] || value instanceof double[]
                || value instanceof float[] || value instanceof Collection || value instanceof Map);
    }

    /** Tells Dart about an object the host made, with the fields Dart keeps of it. */
    public void newInstance(Object instance, long identifier) {
        if (messenger == null) {
            return;
        }
        // The identifier leads every message, as a long; the fields for the class are appended
        // after it.
        List<Object> message = new ArrayList<>(Arrays.asList((Object) identifier));
        String dartClass;
        if (instance instanceof Size) {
            dartClass = "CameraSize";
            // Width and height go as longs, e.g. a 640x480 size gives [id, 640, 480].
            message.add((long) ((Size) instance).getWidth());
            message.add((long) ((Size) instance).getHeight());
        } else if (instance instanceof f1.Camera) {
            dartClass = "Camera";
            // The camera's control object goes along as a field.
            message.add(((f1.Camera) instance).getCameraControl());
        } else if (instance instanceof p0.CameraInfoImpl) {
            dartClass = "CameraInfo";
        } else if (instance instanceof d1.CameraControlImpl) {
            dartClass = "CameraControl";
        } else if (instance instanceof f1.ProcessCameraProvider) {
            dartClass = "ProcessCameraProvider";
        } else if (instance instanceof j0.FocusMeteringAction) {
            dartClass = "FocusMeteringAction";
        } else if (instance instanceof cameracore.FocusMeteringResult) {
            dartClass = "FocusMeteringResult";
            // Whether focusing succeeded goes as a boolean.
            message.add(((cameracore.FocusMeteringResult) instance).isFocusSuccessful);
        } else if (instance instanceof CameraCharacteristics.Key) {
            dartClass = "CameraCharacteristicsKey";
        } else if (instance instanceof camera2interop.Camera2CameraInfo) {
            dartClass = "Camera2CameraInfo";
        } else if (instance instanceof c1.ResolutionStrategy) {
            dartClass = "ResolutionStrategy";
        } else if (instance instanceof c1.AspectRatioStrategy) {
            dartClass = "AspectRatioStrategy";
        } else if (instance instanceof u.ZoomState) {
            dartClass = "ZoomState";
            // The values of b() and then a() follow the id as doubles.
            message.add((double) ((u.ZoomState) instance).b());
            message.add((double) ((u.ZoomState) instance).a());
        } else if (instance instanceof androidx.lifecycle.LiveData) {
            dartClass = "LiveData";
            // 1 when the current value is a ZoomState, otherwise 0, including when the value is
            // null.
            message.add(((androidx.lifecycle.LiveData) instance).getValue() instanceof u.ZoomState ? 1L : 0L);
        } else if (instance instanceof j0.ImageProxy) {
            dartClass = "ImageProxy";
            // The RGBA_8888 format constant comes first, then the bitmap's width and height.
            message.add((long) android.graphics.PixelFormat.RGBA_8888);
            message.add((long) ((j0.ImageProxy) instance).bitmap.getWidth());
            message.add((long) ((j0.ImageProxy) instance).bitmap.getHeight());
        } else if (instance instanceof recorder.VideoRecordEvent) {
            // The event's simple class name is appended to VideoRecordEvent, e.g. a class named
            // Finalize gives VideoRecordEventFinalize.
            dartClass = "VideoRecordEvent" + instance.getClass().getSimpleName();
        } else {
            // Any other object uses its simple class name as the Dart class, e.g. Recorder.
            dartClass = instance.getClass().getSimpleName();
        }
        // The position in REPLY_KINDS is the handler kind: Recorder gives 1 and ZoomState 16,
        // while CameraSize, which is absent, gives -1 and the send gets no reply handler; the null
        // slots only hold positions.
        int kind = REPLY_KINDS.indexOf(dartClass);
        new BasicMessageChannel(messenger, PREFIX + dartClass + ".pigeon_newInstance", codec, 23)
                .send(message, kind < 0 ? null : new PigeonChannelHandler((functions.Function1) result -> null, kind));
    }
}
