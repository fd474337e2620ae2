/*
 * Builds two dependency graphs by hand and checks what their components produce. The camera-graph
 * test wires a GraphHost and fills GraphBindings with caching component providers through
 * reflection. It asks component 0 for the camera graph, checks how the graph's controller is
 * registered and wired, and then runs a camera-open lambda against an opener that succeeds and one
 * that throws. The use-case test fills UseCaseBindings the same way, builds the control adapter,
 * and checks that adding a device quirk changes the flash controller's mode.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import app.camera.CameraSuspendLambda;
import app.config.PrimitiveSetBuilder;
import app.scan.core.CameraDevices;
import app.scan.core.CameraRepository;
import app.scan.core.Camera2Controller;
import app.scan.core.ModernSessionFactory;
import app.support.HostConfig;
import app.threading.ExecutorHub;
import async.HandlerAdapter;
import camera.adapter.AdapterConfig;
import camera.adapter.CameraControlAdapter;
import camera.adapter.CameraStateMachine;
import camera.context.CameraContext;
import camera.control.FlashController;
import camera.graph.CameraGraph;
import camera.graph.Listener3A;
import camera.pipe.CameraEventSource;
import camera.pipe.CameraInfoSource;
import camera.pipe.CameraLookup;
import camera.pipe.CameraStatus;
import camera.pipe.SessionConfig;
import camera.session.CameraExecutors;
import camera.stream.CameraMetadata;
import camera.task.CameraTask;
import coroutines.CoroutineScope;
import coroutines.ExecutorAdapter;
import di.CachingSource;
import factory.ComponentFactory;
import module.GraphModule;
import quirks.DeviceQuirks;
import scope.CameraHandle;
import usecase.UseCaseBindings;
import usecase.UseCaseGraph;
import workaround.QuirkFlags;

@RunWith(RobolectricTestRunner.class)
public class CameraComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CameraDevices devices;

    public CameraComponentTest() {
        // Camera "0" is registered with default characteristics in the shadow camera manager
        // before CameraDevices wraps it, so later lookups of "0" find it.
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        ((ShadowCameraManager) Shadow.extract(manager)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        devices = new CameraDevices(manager);
    }

    /**
     * For each non-null name at index step, sets the public field of that name to a caching
     * provider of CameraComponent(step, kind, target, bindings); a null entry leaves that step
     * unbound. Example: in the use-case test, index 6 is "flashController", so that field gets
     * component 6 of kind 4. getField finds only public fields.
     */
    private static void bind(Object bindings, int kind, Object target, String... stepFields) throws Exception {
        for (int step = 0; step < stepFields.length; step++) {
            if (stepFields[step] != null) {
                Field field = bindings.getClass().getField(stepFields[step]);
                field.set(bindings, CachingSource.of(new CameraComponent(step, kind, target, bindings)));
            }
        }
    }

    @Test
    public void graphComponentBuildsTheControllerAndTheCameraOpens() throws Exception {
        ExecutorAdapter dispatcher = new ExecutorAdapter(Executors.newSingleThreadExecutor());
        CoroutineScope scope = () -> dispatcher;
        // Null fills every executor slot; only scopes, dispatchers and two null suppliers are
        // given.
        ExecutorHub hub = new ExecutorHub(scope, scope, null, dispatcher, null, dispatcher, null, dispatcher, () -> null, () -> null);
        GraphHost host = new GraphHost();
        host.threads = () -> hub;
        host.handler = HandlerAdapter::new;
        host.eventSource = () -> new CameraEventSource() { };
        host.cameraStatus = () -> new CameraStatus() { };
        host.frameProcessor = () -> null;
        // This chained assignment gives all five fields the same supplier, which returns null.
        host.requestProcessor = host.sessionExecutor = host.requestBuilder = host.graphService = host.frameProcessor;
        host.devices = () -> devices;
        CameraRepository repository = new CameraRepository(devices, new ComponentFactory(host));
        Listener3A requestListener = new Listener3A();
        SessionConfig config = new SessionConfig("0", 0, Arrays.asList(requestListener));
        GraphBindings graph = new GraphBindings();
        graph.module = new GraphModule(new CameraInfoSource() { }, config);
        graph.repository = () -> repository;
        // Index 0 is null, so component 0 is not stored in a field; it is built directly below as
        // the root of the graph.
        bind(graph, 1, host, null, "characteristics", null, "feature", "surfaceSet", "listeners", "frameRouter",
                "graphState", "lazySession", "output", "frameBuffers", "timeSource", "resultDispatcher",
                "dispatchRegistry", "scope", "statusDispatcher", "graphController", "graphFlags");

        CameraGraph cameraGraph = (CameraGraph) new CameraComponent(0, 1, host, graph).get();
        Camera2Controller session = cameraGraph.controller;
        // The controller built for the graph is the only one the repository lists as active.
        assertEquals(Arrays.asList(session), repository.activeControllers);
        assertSame(cameraGraph.streams, session.graphState);
        assertSame(config, ((PrimitiveSetBuilder) session.requestSettings).secondary);
        assertTrue(session.sessionFactory instanceof ModernSessionFactory);
        // Listener order is: the 3A controller's listener, then the frame router, then the
        // listener passed in the session config.
        assertEquals(Arrays.asList(cameraGraph.controller3A.listener3A, cameraGraph.frameRouter, requestListener),
                cameraGraph.processor.listeners);

        // The controller's camera opens on the stand-in opener; a failed open reaches the callback with its error code.
        app.scan.core.CameraOpenerHolder opener = new app.scan.core.CameraOpenerHolder();
        opener.opener = new o4.a_2();
        d0.k callback = new d0.k();
        // Runs the lambda with the opener and the controller's camera id; afterwards the
        // callback's camera is "0".
        new CameraSuspendLambda(opener, session.stateHolder.cameraId, callback, null, 3).e(null, (ba.Continuation) result -> { });
        assertEquals("0", callback.camera);
        // This override's b0 throws IllegalStateException instead of reaching the callback.
        opener.opener = new o4.a_2() {
            @Override
            public void b0(String cameraId, d0.k callback) {
                throw new IllegalStateException("camera in use");
            }
        };
        // The throw does not escape e. Instead, the callback ends with no camera and with an error
        // whose code value is 1.
        new CameraSuspendLambda(opener, "0", callback, null, 3).e(null, (ba.Continuation) result -> { });
        assertEquals(null, callback.camera);
        assertEquals(1, ((c0.CameraError) ((d0.CameraOpenFailure) callback.error).code).value);
    }

    @Test
    public void useCaseComponentBuildsTheControlsWithTheDeviceQuirks() throws Exception {
        CameraContext camera = new CameraContext();
        camera.provider = new CameraLookup(devices);
        camera.output = new AdapterConfig();
        // Runnable::run makes the camera executors run each task on the calling thread.
        camera.config = new CameraExecutors(Runnable::run);
        camera.owner = new HostConfig();
        camera.source = context;
        UseCaseGraph graph = new UseCaseGraph(camera, CameraMetadata.create(devices, "0"));
        UseCaseBindings bindings = new UseCaseBindings();
        camera.state = bindings.task = new CameraTask(graph, 9, bindings);
        bindings.camera = new CameraHandle("0");
        bindings.characteristics = () -> devices.lookup("0");
        bindings.stateMachine = CameraStateMachine::new;
        bindings.sessionProcessor = bindings.sessionCallbacks = bindings.cameraManager = () -> null;
        // Entries at indices 0, 2, 4, 24 and 27 are null, and the list stops at index 30.
        // Component 31 is therefore unbound and is built directly below as the root.
        bind(bindings, 4, graph, null, "useCaseManager", null, "properties", null, "surfaceController",
                "flashController", "quirks", "streamSizes", "streamConfigurationMap", "outputSizes", "useCaseThreads",
                "lifecycle", "imageReaderProvider", "stateObserver", "meteringController", "torchController",
                "previewController", "exposureController", "noOpController", "configProvider", "eventBridge",
                "cameraEvents", "stateRegistry", null, "controlSet", "controlRegistry", null, "cameraIdSource",
                "metadataHolder", "captureConfigurator");

        CameraControlAdapter control = (CameraControlAdapter) new CameraComponent(31, 4, graph, bindings).get();
        assertEquals(9, control.manager.controls.size());
        // The third element of the use-case scope's context is a coroutine name carrying the
        // camera id "0".
        assertEquals("CoroutineName(CXCP-UseCase-0)", String.valueOf(control.threads.scope.context.elements.get(2)));
        // Metering uses the same torch controller instance as the adapter.
        assertSame(control.torch, control.metering.torch);
        assertEquals(QuirkFlags.FLASH_DEFAULT, control.metering.flash.flashMode);

        // The quirk map is static and shared, so the finally block clears it to keep the quirk out
        // of other tests.
        DeviceQuirks.quirks.put(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class, new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        try {
            // Step 6 is built fresh here rather than taken from the cached field, so it reads the
            // quirk that was just added.
            assertEquals(QuirkFlags.FLASH_WORKAROUND, ((FlashController) new CameraComponent(6, 4, graph, bindings).get()).flashMode);
        } finally {
            DeviceQuirks.quirks.clear();
        }
    }
}
