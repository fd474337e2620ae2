package camera.core;

import app.config.PrimitiveSetBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import camera.pipe.CameraCharacteristicsWrapper;
import camera.pipe.CameraEventSource;
import camera.pipe.CameraInfoSource;
import camera.pipe.CameraLookup;
import camera.pipe.CameraLookupException;
import camera.pipe.CameraStatus;
import camera.pipe.GraphListener;
import camera.pipe.SessionConfig;

import app.scan.core.AlternateSessionFactory;
import app.scan.core.Camera2Controller;
import app.scan.core.CameraDevices;
import app.scan.core.CameraRepository;
import app.scan.core.CameraStateMachineHolder;
import app.scan.core.CaptureProcessor;
import app.scan.core.CaptureRequestBuilder;
import app.scan.core.CaptureSessionFactory;
import app.scan.core.CharacteristicsLookup;
import app.scan.core.ExtensionSessionFactory;
import app.scan.core.FrameProcessor;
import app.scan.core.LegacySessionFactory;
import app.scan.core.ModernSessionFactory;
import app.scan.core.RequestProcessor;
import app.scan.core.ScanTask;

import app.threading.SessionExecutor;
import app.threading.ExecutorHub;
import app.threading.TimeSource;

import camera.graph.GraphProcessor;
import camera.graph.CameraGraph;
import camera.graph.CameraOutput;
import camera.graph.GraphController;
import camera.graph.GraphFlags;
import camera.graph.GraphState;
import camera.graph.Listener3A;

import camera.stream.CameraMetadata;
import camera.stream.DispatchRegistry;
import camera.stream.FrameBuffers;
import camera.stream.FrameRouter;
import camera.stream.ResultDispatcher;
import camera.stream.StatusDispatcher;
import camera.stream.CameraBackends;

import app.support.CodecStateUtil;
import app.support.DebugLog;
import app.support.HostConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import view.compat.AttributeHelper;

import strings.IntMath;

import widget.DrawableTint;
import widget.DispatcherHolder;
import widget.TintUtils;

import camera.session.CameraExecutors;
import camerainternal.Quirks;
import camera.session.CameraManagerWrapper;
import camera.session.SessionCallbacks;
import camera.session.SessionProcessor;

import camera.context.CameraContext;

import camera.adapter.AdapterConfig;
import camera.adapter.CameraAdapter;
import camera.adapter.CameraControlAdapter;
import camera.adapter.CameraInfoAdapter;
import camera.adapter.CameraStateMachine;
import camera.adapter.CameraStateRegistry;
import camera.adapter.ControlSet;
import camera.adapter.DeviceQuirkSet;
import camera.adapter.ZoomController;

import util.StringUtils;

import camera.task.CameraTask;

import app.codec.DoNotDisturbChecker;
import app.codec.DrawableLoader;
import app.codec.SignatureHasher;
import app.codec.StateChecks;

import coroutines.JobScope;
import async.ChildJob;
import coroutines.CoroutineScopes;
import coroutines.ExecutorAdapter;
import async.HandlerAdapter;
import async.CoroutineName;

import app.camerax.pigeon.ConfigData;
import app.camerax.pigeon.MessageCodecRegistry;
import app.camerax.pigeon.ModuleBuilder;
import app.camerax.pigeon.MultiEncoder;
import app.camerax.pigeon.NullabilityChecks;
import app.camerax.pigeon.ReportData;

import camera.control.CameraProperties;
import camera.control.CaptureConfigurator;
import camera.control.ZoomControl;
import camera.control.ControlRegistry;
import camera.control.DisplayInfoManager;
import camera.control.ExposureController;
import camera.control.FlashController;
import camera.control.ImageReaderProvider;
import camera.control.MeteringController;
import camera.control.NoOpController;
import camera.control.FocusMeteringControl;
import camera.control.SurfaceController;
import camera.control.TorchController;
import camera.control.UseCaseLifecycle;
import camera.control.UseCaseManager;
import camera.control.UseCaseThreads;

import di.CachingSource;
import di.InstanceSource;
import events.EventAction;
import telemetry.EventBuilder;
import platform.SecurityContext;
import app.channel.ErrorLog;
import support.Contexts;
import support.EventReporter;
import com.peldario.app.camera.capture.CaptureSession;
import media.SampleSink;
import media.events.OrientationChange;
import muxer.MediaMuxerState;
import muxer.MuxerException;
import muxer.MuxerState;
import muxer.MuxerWriter;
import targets.DispatchTarget;
import dispatch.StateDispatcher;
import res.Styleables;
import ui.ActionSlot;
import ui.StyledAttributes;
import pipeline.WorkSource;
import entries.EntryValue;
import collect.Lists;
import builders.SetBuilder;
import channels.Channel;
import factory.ComponentFactory;
import lazy.LazyValue;
import module.GraphModule;
import encoding.EncodeFailure;
import encoding.Sink;
import widget.TintInfo;
import seq.SequenceCounter;
import usecase.UseCaseBindings;
import usecase.UseCaseGraph;
import scope.CameraHandle;
import scope.ScopeImpl;
import ctx.ContextElement;
import quirks.CameraQuirks;
import quirks.DeviceQuirks;
import workaround.CapabilityInfo;
import workaround.OutputSizes;
import workaround.QuirkFlags;
import params.CameraEvents;
import params.StateObserver;
import params.StreamSizes;
import params.ZoomRange;
import meta.MetadataHolder;
import bridge.EventBridge;

/**
 * Methods cast target and state to the types their role stores without checking kind first, so
 * each method must only be called on an instance built for that role.
 */
public final class CameraComponent implements InstanceSource, EventAction {

  /**
   * Selects the role. Values set here are 2 (ImageView tint), 5 (signature check), 6 (event
   * dispatch), 7 (entry array) and 8 (event encoding); 0 and 1 come from the graph constructors, 3
   * selects the CaptureSession muxer path, and any other value takes the default branch of get()
   * and of the muxer methods.
   */
  public final int kind;
  /**
   * Main object of the role, for example the ImageView, PackageInfo, graph host, entry array or
   * muxer; release() sets it to null.
   */
  public Object target;
  /**
   * Second object of the role, for example the expected key, ControllerComponent, GraphBindings,
   * TintInfo or the muxer state enum.
   */
  public Object state;
  /**
   * Integer slot whose meaning follows kind: the provider step for get(), a view id for content
   * sensitivity, a capture rate for the muxers, the stored pair count for kind 7 and the dispatch
   * position for kind 6.
   */
  public int index;

  /**
   * Kind 2 leaves state null, so applyImageTint does no tinting until a TintInfo is stored in
   * state.
   */
  public CameraComponent(ImageView target) {
    this.kind = 2;
    this.index = 0;
    this.target = target;
  }

  /**
   * Kind 5 is used by verifySignature, where state is the expected key that each signature hash is
   * compared with.
   */
  public CameraComponent(PackageInfo target, int index, String state) {
    this.kind = 5;
    this.target = target;
    this.index = index;
    this.state = state;
  }

  /**
   * Kind 6 registers this instance as the slot's action, so the slot and this instance refer to
   * each other from the moment of construction.
   */
  public CameraComponent(int index, WorkSource target, ActionSlot state) {
    this.kind = 6;
    this.target = target;
    this.index = index;
    this.state = state;
    state.action = this;
  }

  /**
   * Kind 7 starts with an eight-slot array, room for four key and value pairs, and index 0 pairs
   * stored.
   */
  public CameraComponent() {
    this.kind = 7;
    this.target = new Object[8];
    this.index = 0;
  }

  /**
   * Kind 8 starts with a fresh ControllerComponent as state, which encodeToBytes fills and encodes.
   */
  public CameraComponent(EventBuilder target, int index) {
    // Kind 8 builds a fresh ControllerComponent whose fields encodeToBytes overwrites before each
    // encoding.
    this.kind = 8;
    this.state = new ControllerComponent();
    this.target = target;
    MessageCodecRegistry.ensureInitialized();
    this.index = index;
  }

  /**
   * Only kind is set here; target and state stay null and index stays 0 until the caller assigns
   * them.
   */
  public CameraComponent(int kind) {
    this.kind = kind;
  }

  /**
   * Used by the graph providers in get(); for example new CameraComponent(1, 0, graphHost,
   * taskState) gives kind 0 with index 1, so its get() builds the controller's coroutine scope.
   */
  public CameraComponent(int index, int kind, Object target, Object state) {
    this.kind = kind;
    this.target = target;
    this.state = state;
    this.index = index;
  }

  // Each kind is a separate dependency graph; the index selects which dependency to build.
  @Override
  public Object get() {
    // Only kinds 0 and 1 have their own branches; every other kind falls to the default branch,
    // which casts target to UseCaseGraph and state to UseCaseBindings.
    switch (this.kind) {
      // Kind 0 builds one capture controller: target is the GraphHost with host-wide providers,
      // and state is the ControllerComponent that kind 1 step 8 fills with this controller's
      // providers and CameraContext.
      case 0: {
        GraphHost host = (GraphHost) this.target;
        ControllerComponent task = (ControllerComponent) this.state;
        CameraContext context = (CameraContext) task.context;
        int step = this.index;
        switch (step) {
          // Step 0 gathers seventeen dependencies and passes them in the order the
          // Camera2Controller constructor expects; a change to one side needs the same change on
          // the other.
          case 0: {
            // task.scope wraps step 1 in a CachingSource, and stateHolder and sessionFactory below
            // wrap steps 2 and 3 the same way.
            JobScope scope = (JobScope) ((InstanceSource) task.scope).get();
            ExecutorHub executor = (ExecutorHub) host.threads.get();
            CameraEventSource source = (CameraEventSource) host.eventSource.get();
            SessionConfig config = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(config);
            GraphProcessor feature = (GraphProcessor) context.provider;
            CameraOutput output = (CameraOutput) context.output;
            CameraStateMachineHolder stateHolder2 = (CameraStateMachineHolder) ((InstanceSource) task.stateHolder).get();
            CaptureSessionFactory sessionFactory = (CaptureSessionFactory) ((InstanceSource) task.sessionFactory).get();

            // Kind 1 step 8 stores the same GraphHost in task.host and in target, so these reads
            // go through the same host's providers.
            GraphHost repo = (GraphHost) task.host;
            ExecutorHub exec = (ExecutorHub) repo.threads.get();
            SessionConfig sessionConfig = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessionConfig);
            GraphState surfaceSet = (GraphState) context.state;
            FrameProcessor frameProcessor = (FrameProcessor) repo.frameProcessor.get();
            CameraEventSource eventSource = (CameraEventSource) repo.eventSource.get();
            // The builder carries five values as one argument: the executor hub, the session
            // config, the graph state, the frame processor and the event source, stored in fields
            // named keySize, secondary, tagSize, hashType and extra.
            PrimitiveSetBuilder builder = new PrimitiveSetBuilder();
            builder.keySize = exec;
            builder.secondary = sessionConfig;
            builder.tagSize = surfaceSet;
            builder.hashType = frameProcessor;
            builder.extra = eventSource;
            RequestProcessor requestProcessor = (RequestProcessor) host.requestProcessor.get();
            CameraStatus cameraStatus = (CameraStatus) host.cameraStatus.get();
            FrameProcessor processor = (FrameProcessor) host.frameProcessor.get();
            SessionExecutor sessionExecutor = (SessionExecutor) host.sessionExecutor.get();
            CameraInfoSource infoSrc = (CameraInfoSource) context.source;
            CameraRepository repository = (CameraRepository) context.owner;
            GraphState graphState = (GraphState) context.state;
            CaptureRequestBuilder requestBuilder = (CaptureRequestBuilder) host.requestBuilder.get();
            // Argument order has to match the constructor exactly, since several arguments share a
            // type, such as FrameProcessor, SessionConfig and GraphState.
            return new Camera2Controller(
                    scope, executor, source, config, feature, output, stateHolder2,
                    sessionFactory, builder, requestProcessor, cameraStatus, processor,
                    sessionExecutor, infoSrc, repository, graphState, requestBuilder);
          }
          // Step 1 makes a coroutine scope whose job is a ChildJob built from the host's handler,
          // whose dispatcher is the background dispatcher of the executor hub and whose name is
          // CXCP-Camera2Controller.
          case 1: {
            ExecutorHub externalExecutor = (ExecutorHub) host.threads.get();
            HandlerAdapter globalHandler = (HandlerAdapter) host.handler.get();
            return CoroutineScopes.create(Contexts.plus(new ChildJob(globalHandler),
                    Contexts.plus(externalExecutor.backgroundDispatcher, new CoroutineName("CXCP-Camera2Controller"))));
          }
          // Step 2 passes the device provider itself, not its value, so the holder decides when
          // the device is resolved; the camera id comes from the session config.
          case 2: {
            InstanceSource host2 = host.deviceProvider;
            ExecutorHub exec2 = (ExecutorHub) host.threads.get();
            SessionConfig sessionConfig2 = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessionConfig2);
            HandlerAdapter handler2 = (HandlerAdapter) host.handler.get();
            String cameraId = sessionConfig2.cameraId;
            return new CameraStateMachineHolder(host2, exec2, cameraId, handler2);
          }
          // Step 3 picks one session factory. For example, operating mode 2 on API 31 gives the
          // extension factory and on API 30 logs a failure; any other mode on API 28 or higher
          // gives the modern factory; below API 28, mode 1 gives the alternate factory and other
          // modes give the fallback factory.
          case 3: {
            // The local names differ from the fields: by the wiring in kind 1 step 8,
            // disconnectHandler builds step 8, binder step 7, stateFactory step 5 and
            // errorHandlerFactory step 6.
            CameraComponent lastFactory = (CameraComponent) task.imageSessionFactory;
            CameraComponent stateFactory = (CameraComponent) task.alternateSessionFactory;
            CameraComponent errorHandlerFactory = (CameraComponent) task.fallbackSessionFactory;
            CameraComponent binder = (CameraComponent) task.modernSessionFactory;
            CameraComponent disconnectHandler = (CameraComponent) task.extensionSessionFactory;
            SessionConfig sessionConfig3 = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessionConfig3);
            int sessionMode = sessionConfig3.operatingMode;
            // Mode 2 is tested before the API level, so extension sessions never reach the modern,
            // alternate or fallback factories.
            if (sessionMode == 2) {
              if (Build.VERSION.SDK_INT >= 31) {
                return (CaptureSessionFactory) disconnectHandler.get();
              } else {
                // If ErrorLog.fail returns instead of throwing, the caller gets null as the
                // session factory.
                ErrorLog.fail("Cannot use Extension sessions below Android S");
                return null;
              }
            } else {
              // From API 28 every mode other than 2 uses the modern factory; the mode 1 test only
              // matters on older releases.
              if (Build.VERSION.SDK_INT >= 28) {
                return (CaptureSessionFactory) binder.get();
              } else if (sessionMode == 1) {
                return (CaptureSessionFactory) stateFactory.get();
              } else {
                return (CaptureSessionFactory) errorHandlerFactory.get();
              }
            }
          }
          // Step 4 builds a LegacySessionFactory with last argument 0; step 6 builds the same type
          // with 1, and nothing else differs between them.
          case 4: {
            ExecutorHub exec3 = (ExecutorHub) host.threads.get();
            GraphState feat = (GraphState) context.state;
            SessionConfig sessionConfig4 = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessionConfig4);
            return new LegacySessionFactory(exec3, feat, sessionConfig4, 0);
          }
          // Step 5 needs only the graph state and the executor hub.
          case 5: {
            GraphState outputFeature = (GraphState) context.state;
            ExecutorHub executor2 = (ExecutorHub) host.threads.get();
            return new AlternateSessionFactory(outputFeature, executor2);
          }
          case 6: {
            ExecutorHub exec4 = (ExecutorHub) host.threads.get();
            GraphState feat2 = (GraphState) context.state;
            SessionConfig sessionConfig5 = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessionConfig5);
            return new LegacySessionFactory(exec4, feat2, sessionConfig5, 1);
          }
          // Step 7 is what step 3 returns from API 28 for every mode except 2.
          case 7: {
            ExecutorHub exec5 = (ExecutorHub) host.threads.get();
            SessionConfig sessConfig = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessConfig);
            GraphState feat3 = (GraphState) context.state;
            return new ModernSessionFactory(exec5, sessConfig, feat3);
          }
          // Step 8 also needs the host's capture processor and event source, which none of the
          // other factories use.
          case 8: {
            ExecutorHub exec6 = (ExecutorHub) host.threads.get();
            SessionConfig sessConfig2 = (SessionConfig) context.config;
            NullabilityChecks.checkNotNull(sessConfig2);
            GraphState feat4 = (GraphState) context.state;
            CaptureProcessor processor2 = (CaptureProcessor) host.captureProcessor.get();
            CameraEventSource eventSrc = (CameraEventSource) host.eventSource.get();
            return new ExtensionSessionFactory(exec6, sessConfig2, feat4, processor2, eventSrc);
          }
          default:
            // An unknown step fails at once, with the step number in the error.
            throw new AssertionError(step);
        }
      }
      // Kind 1 builds graph-level objects: target is the GraphHost, and state is the GraphBindings
      // whose provider fields serve all steps of this graph, so steps reach each other only
      // through those fields.
      case 1: {
        int step = this.index;
        switch (step) {
          // Step 0 builds the CameraGraph from almost every other step of this kind, so it
          // triggers most of the graph.
          case 0: {
            SessionConfig config = (SessionConfig) ((GraphBindings) this.state).module.config;
            NullabilityChecks.checkNotNull(config);
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) ((GraphBindings) this.state).characteristics.get();
            // The feature provider is read twice and both results are passed, filling two
            // constructor parameters.
            GraphProcessor feature = (GraphProcessor) ((GraphBindings) this.state).feature.get();
            GraphProcessor feature2 = (GraphProcessor) ((GraphBindings) this.state).feature.get();
            GraphState graphState = (GraphState) ((GraphBindings) this.state).graphState.get();
            CameraOutput output = (CameraOutput) ((GraphBindings) this.state).output.get();
            Camera2Controller session = (Camera2Controller) ((GraphBindings) this.state).lazySession.get();
            FrameRouter router = (FrameRouter) ((GraphBindings) this.state).frameRouter.get();
            FrameBuffers buffers = (FrameBuffers) ((GraphBindings) this.state).frameBuffers.get();
            CameraDevices devices = (CameraDevices) ((GraphHost) this.target).devices.get();
            GraphBindings bindings = (GraphBindings) this.state;
            CameraInfoSource info = (CameraInfoSource) bindings.module.info;
            ResultDispatcher results = (ResultDispatcher) bindings.resultDispatcher.get();
            StatusDispatcher statuses = (StatusDispatcher) ((GraphBindings) this.state).statusDispatcher.get();
            DispatchRegistry registry = (DispatchRegistry) ((GraphBindings) this.state).dispatchRegistry.get();
            JobScope scope = (JobScope) ((GraphBindings) this.state).scope.get();
            GraphController controller = (GraphController) ((GraphBindings) this.state).graphController.get();
            return new CameraGraph(config, characteristics, feature, feature2, graphState, output, session, router,
                    buffers, devices, info, results, statuses, registry, scope, controller);
          }
          // Step 1 looks the camera id from the session config up in the repository cache and
          // returns that entry as it is.
          case 1: {
            SessionConfig config = (SessionConfig) ((GraphBindings) this.state).module.config;
            NullabilityChecks.checkNotNull(config);
            CameraRepository camRepo = (CameraRepository) ((GraphBindings) this.state).repository.get();
            String cameraId = config.cameraId;
            return camRepo.cache.lookup(cameraId);
          }
          // Step 2 returns the current value of the stream backends after checking that both it
          // and the session config are non-null.
          case 2: {
            CameraBackends stats = (CameraBackends) ((GraphHost) this.target).streamConfigs.get();
            NullabilityChecks.checkNotNull(((GraphBindings) this.state).module.config);
            GraphService service = (GraphService) ((GraphHost) this.target).graphService.get();
            Object current = stats.current;
            NullabilityChecks.checkNotNull(current);
            return current;
          }
          // Step 3 passes the list from step 5 as the extra listeners, so the GraphProcessor sees
          // the 3A listener, the frame router and the config's listeners.
          case 3: {
            ExecutorHub exec = (ExecutorHub) ((GraphHost) this.target).threads.get();
            GraphModule module = ((GraphBindings) this.state).module;
            CameraInfoSource info = (CameraInfoSource) module.info;
            SessionConfig sessionConfig = (SessionConfig) module.config;
            NullabilityChecks.checkNotNull(sessionConfig);
            Listener3A surfaces = (Listener3A) ((GraphBindings) this.state).surfaceSet.get();
            List extra = (List) ((GraphBindings) this.state).listeners.get();
            FrameProcessor processor = (FrameProcessor) ((GraphHost) this.target).frameProcessor.get();
            return new GraphProcessor(exec, info, sessionConfig, surfaces, extra, processor);
          }
          // Step 4 gives a new Listener3A; step 5, step 16 and step 3 read it through the
          // surfaceSet provider.
          case 4:
            return new Listener3A();
          // Step 5 orders the list as 3A listener, frame router, then the config's listeners in
          // their own order; a config with two listeners gives a list of four.
          case 5: {
            SessionConfig config = (SessionConfig) ((GraphBindings) this.state).module.config;
            NullabilityChecks.checkNotNull(config);
            Listener3A surfaces = (Listener3A) ((GraphBindings) this.state).surfaceSet.get();
            FrameRouter router = (FrameRouter) ((GraphBindings) this.state).frameRouter.get();
            ArrayList all = Lists.create(new GraphListener[]{surfaces});
            all.add(router);
            all.addAll(config.listeners);
            return all;
          }
          // Step 6 reads the sensor timestamp source, which may be absent and so is null-checked,
          // but builds the FrameRouter from graph state and buffers alone.
          case 6: {
            GraphState graphState = (GraphState) ((GraphBindings) this.state).graphState.get();
            FrameBuffers buffers = (FrameBuffers) ((GraphBindings) this.state).frameBuffers.get();
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) ((GraphBindings) this.state).characteristics.get();
            TimeSource timeSource = (TimeSource) ((GraphBindings) this.state).timeSource.get();
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
            Integer timestampSource = (Integer) ((CharacteristicsLookup) characteristics).get(key);
            if (timestampSource != null) {
              timestampSource.intValue();
            }
            return new FrameRouter(graphState, buffers);
          }
          // Step 7 passes the lazy session holder rather than a built controller, so creating
          // GraphState does not read the lazySession value here.
          case 7: {
            Object shared = GraphState.SHARED;
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) ((GraphBindings) this.state).characteristics.get();
            SessionConfig config = (SessionConfig) ((GraphBindings) this.state).module.config;
            NullabilityChecks.checkNotNull(config);
            ((GraphHost) this.target).threads.get();
            SequenceCounter counter = new SequenceCounter(6);
            LazyValue featureHelper = ((GraphBindings) this.state).lazySession;
            return new GraphState(characteristics, config, counter, featureHelper);
          }
          // Step 8 builds the controller subgraph: it fills a new CameraContext from this graph's
          // module and providers, wires kind 0 providers into a new ControllerComponent, then
          // reads the controller.
          case 8: {
            GraphModule module = ((GraphBindings) this.state).module;
            CameraInfoSource spec = (CameraInfoSource) module.info;
            SessionConfig sc3 = (SessionConfig) module.config;
            NullabilityChecks.checkNotNull(sc3);
            CameraRepository cameraRepository = (CameraRepository) ((GraphBindings) this.state).repository.get();
            GraphService service = (GraphService) ((GraphHost) this.target).graphService.get();
            GraphProcessor feature = (GraphProcessor) ((GraphBindings) this.state).feature.get();
            GraphState graphState = (GraphState) ((GraphBindings) this.state).graphState.get();
            CameraOutput output = (CameraOutput) ((GraphBindings) this.state).output.get();
            ComponentFactory graphFactory = cameraRepository.graphFactory;
            CameraContext camContext = new CameraContext();
            camContext.source = spec;
            camContext.config = sc3;
            camContext.provider = feature;
            camContext.state = graphState;
            camContext.output = output;
            camContext.owner = cameraRepository;

            // The host comes from the repository's graph factory, and the same host is passed to
            // every kind 0 provider below.
            GraphHost graphHost = (GraphHost) graphFactory.host;
            ControllerComponent taskState = new ControllerComponent();
            taskState.host = graphHost;
            taskState.context = camContext;
            // Scope, state holder, session factory and controller are wrapped in CachingSource,
            // while the five concrete factory providers are stored unwrapped and are read only
            // through step 3.
            taskState.scope = CachingSource.of(new CameraComponent(1, 0, graphHost, taskState));
            taskState.stateHolder = CachingSource.of(new CameraComponent(2, 0, graphHost, taskState));
            taskState.imageSessionFactory = new CameraComponent(4, 0, graphHost, taskState);
            taskState.alternateSessionFactory = new CameraComponent(5, 0, graphHost, taskState);
            taskState.fallbackSessionFactory = new CameraComponent(6, 0, graphHost, taskState);
            taskState.modernSessionFactory = new CameraComponent(7, 0, graphHost, taskState);
            taskState.extensionSessionFactory = new CameraComponent(8, 0, graphHost, taskState);
            taskState.sessionFactory = CachingSource.of(new CameraComponent(3, 0, graphHost, taskState));
            // The controller provider is assigned last; step 0 reads scope, stateHolder and
            // sessionFactory, and those read the factory fields, so all must be set before the
            // read below.
            taskState.controller = CachingSource.of(new CameraComponent(0, 0, graphHost, taskState));

            // Reading the controller builds the Camera2Controller through step 0, which in turn reads
            // steps 1, 2 and 3.
            Camera2Controller session = (Camera2Controller) ((InstanceSource) taskState.controller).get();
            // Each controller built here is added to the repository's activeControllers while the
            // repository's lock is held.
            synchronized (cameraRepository.lock) {
              cameraRepository.activeControllers.add(session);
            }

            NullabilityChecks.checkNotNull(session);
            return session;
          }
          // Step 9 builds the output from the graph state, the lazy session, the host's camera
          // status and the graph state's events channel.
          case 9: {
            GraphState state2 = (GraphState) ((GraphBindings) this.state).graphState.get();
            LazyValue featureHelper2 = ((GraphBindings) this.state).lazySession;
            CameraStatus tracker = (CameraStatus) ((GraphHost) this.target).cameraStatus.get();
            Channel events = state2.events;
            return new CameraOutput(state2, featureHelper2, tracker, events);
          }
          // Step 10 has no dependencies; steps 0, 6 and 16 reach the same FrameBuffers only
          // through the frameBuffers provider.
          case 10:
            return new FrameBuffers();
          case 11: {
            // Samples clock read latency; the measured values are not used further.
            long bestRealtimeDiff = Long.MAX_VALUE;
            long bestMonoDiff = Long.MAX_VALUE;
            // Each loop keeps the smallest of three measured gaps, so a single slow read does not
            // set the result.
            for (int i = 0; i < 3; i++) {
              long rtMono0 = SystemClock.elapsedRealtimeNanos();
              System.currentTimeMillis();
              long diff = SystemClock.elapsedRealtimeNanos() - rtMono0;
              if (diff < bestRealtimeDiff) {
                bestRealtimeDiff = diff;
              }
            }
            // The second loop brackets one elapsedRealtimeNanos read between two nanoTime reads;
            // reads at 100 and 140 give a gap of 40 and a midpoint of 120.
            for (int i = 0; i < 3; i++) {
              long mono0 = System.nanoTime();
              SystemClock.elapsedRealtimeNanos();
              long mono1 = System.nanoTime();
              long diff = mono1 - mono0;
              if (diff < bestMonoDiff) {
                long monoMid = (mono0 + mono1) / 2;
                bestMonoDiff = diff;
              }
            }
            return new TimeSource();
          }
          // Steps 12 and 15 build the result and status dispatchers from the same three inputs:
          // dispatch registry, graph processor and graph scope.
          case 12: {
            DispatchRegistry viewMap = (DispatchRegistry) ((GraphBindings) this.state).dispatchRegistry.get();
            GraphProcessor processor = (GraphProcessor) ((GraphBindings) this.state).feature.get();
            JobScope scope = (JobScope) ((GraphBindings) this.state).scope.get();
            return new ResultDispatcher(viewMap, processor, scope);
          }
          // Step 13's registry is shared by steps 0, 12 and 15 through the dispatchRegistry
          // provider.
          case 13:
            return new DispatchRegistry();
          // Step 14 is the graph's coroutine scope, built like kind 0 step 1 but named CXCP-Graph.
          case 14: {
            ExecutorHub exec7 = (ExecutorHub) ((GraphHost) this.target).threads.get();
            HandlerAdapter handler3 = (HandlerAdapter) ((GraphHost) this.target).handler.get();
            return CoroutineScopes.create(Contexts.plus(new ChildJob(handler3),
                    Contexts.plus(exec7.backgroundDispatcher, new CoroutineName("CXCP-Graph"))));
          }
          case 15: {
            DispatchRegistry viewMap = (DispatchRegistry) ((GraphBindings) this.state).dispatchRegistry.get();
            GraphProcessor details = (GraphProcessor) ((GraphBindings) this.state).feature.get();
            JobScope scope = (JobScope) ((GraphBindings) this.state).scope.get();
            return new StatusDispatcher(viewMap, details, scope);
          }
          // Step 16 builds the graph controller from the processor, characteristics, flags from
          // step 17 and the 3A listener from step 4.
          case 16: {
            Object shared = GraphController.SHARED;
            GraphProcessor processor = (GraphProcessor) ((GraphBindings) this.state).feature.get();
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) ((GraphBindings) this.state).characteristics.get();
            GraphFlags flags = (GraphFlags) ((GraphBindings) this.state).graphFlags.get();
            Listener3A surfaces = (Listener3A) ((GraphBindings) this.state).surfaceSet.get();
            return new GraphController(processor, characteristics, flags, surfaces);
          }
          case 17:
            return new GraphFlags();
          default:
            throw new AssertionError(step);
        }
      }
      // The default branch builds use-case objects: target is the UseCaseGraph, whose
      // CameraContext holds per-camera settings, and state is the UseCaseBindings whose providers
      // serve all steps of this branch.
      default: {
        UseCaseGraph graph = (UseCaseGraph) this.target;
        UseCaseBindings bindings = (UseCaseBindings) this.state;
        int step = this.index;
        switch (step) {
          // Step 0 assembles the CameraAdapter from the manager, session processor and callbacks,
          // threads and state registry.
          case 0: {
            CameraHandle camera = bindings.camera;
            UseCaseManager manager = (UseCaseManager) bindings.useCaseManager.get();
            SessionProcessor processor = (SessionProcessor) bindings.sessionProcessor.get();
            SessionCallbacks callbacks = (SessionCallbacks) bindings.sessionCallbacks.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            CameraStateRegistry registry = (CameraStateRegistry) bindings.stateRegistry.get();
            return new CameraAdapter(camera, manager, processor, callbacks, threads, registry);
          }
          // Here the CameraContext fields carry other types than in kind 1 step 8: provider is a
          // CameraLookup, output an AdapterConfig, owner a HostConfig, source a Context, config a
          // CameraExecutors and state a CameraTask.
          case 1: {
            CameraContext module = graph.context;
            CameraContext module2 = graph.context;
            CameraLookup lookup = (CameraLookup) module.provider;
            NullabilityChecks.checkNotNull(lookup);
            AdapterConfig adapterConfig = (AdapterConfig) module2.output;
            NullabilityChecks.checkNotNull(adapterConfig);
            // The manager gets a newly built CameraTask, not the one held in bindings.task.
            CameraTask task = new CameraTask(graph, 9, bindings);
            CameraStateMachine stateMachine = (CameraStateMachine) bindings.stateMachine.get();
            SurfaceController surfaceController = (SurfaceController) bindings.surfaceController.get();
            SetBuilder builder = new SetBuilder(29);
            // Nine controller providers are read in this order and gathered into one set that the
            // manager receives.
            builder.add(bindings.imageReaderProvider.get());
            builder.add(bindings.meteringController.get());
            builder.add(bindings.previewController.get());
            builder.add(bindings.flashController.get());
            builder.add(bindings.exposureController.get());
            builder.add(bindings.torchController.get());
            builder.add(bindings.surfaceController.get());
            builder.add(bindings.noOpController.get());
            builder.add(bindings.configProvider.get());
            ArrayList items = (ArrayList) builder.items;
            // Zero items give the empty set, one item a singleton and more an unmodifiable
            // HashSet, in which equal objects collapse; if two providers returned the same object,
            // nine reads would give eight elements.
            Set set = items.isEmpty() ? Collections.EMPTY_SET
                    : items.size() == 1 ? Collections.singleton(items.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(items));
            EventBridge bridge = (EventBridge) bindings.eventBridge.get();
            CameraStateRegistry registry = (CameraStateRegistry) bindings.stateRegistry.get();
            LazyValue lazyState = bindings.lazyState;
            // Threads and session processor are passed as providers, not values, so the manager
            // decides when to read them.
            InstanceSource threadsSource = bindings.useCaseThreads;
            InstanceSource processorSource = bindings.sessionProcessor;
            CameraManagerWrapper cameraManager = (CameraManagerWrapper) bindings.cameraManager.get();
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            HostConfig hostConfig = (HostConfig) module2.owner;
            CaptureConfigurator configurator = (CaptureConfigurator) bindings.captureConfigurator.get();
            Context appContext = (Context) module2.source;
            // Display info is obtained from the shared factory for the application context held in
            // the CameraContext source field.
            DisplayInfoManager displayInfo = DisplayInfoManager.factory.get(appContext);
            return new UseCaseManager(lookup, adapterConfig, task, stateMachine, surfaceController, set, bridge,
                    registry, lazyState, threadsSource, processorSource, cameraManager, properties, hostConfig,
                    configurator, appContext, displayInfo);
          }
          case 2: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            return new ZoomController(properties);
          }
          // Step 3 pairs the camera handle with its characteristics; most later steps read it
          // through the properties provider.
          case 3: {
            CameraHandle camera = bindings.camera;
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) bindings.characteristics.get();
            return new CameraProperties(camera, characteristics);
          }
          // Step 4 returns null when the lookup throws CameraLookupException; the error is logged
          // only while Do Not Disturb is active, otherwise the null comes back silently.
          case 4: {
            CameraLookup lookup = (CameraLookup) graph.context.provider;
            NullabilityChecks.checkNotNull(lookup);
            CameraHandle camera = bindings.camera;
            try {
              return CameraMetadata.create(lookup.current(), camera.cameraId);
            } catch (CameraLookupException e) {
              if (DoNotDisturbChecker.isActive()) {
                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
              }
              return null;
            }
          }
          case 5: {
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) bindings.characteristics.get();
            FlashController flash = (FlashController) bindings.flashController.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            UseCaseLifecycle lifecycle = (UseCaseLifecycle) bindings.lifecycle.get();
            return new SurfaceController(characteristics, flash, threads, lifecycle);
          }
          // Step 6 picks the flash workaround when the device-wide quirk list has the auto-flash
          // crash quirk or this camera's quirks contain the auto-flash capture failure quirk; with
          // neither present it uses the default mode.
          case 6: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            CameraQuirks quirks = (CameraQuirks) bindings.quirks.get();
            boolean autoFlashFails = quirks.get().contains(ImageCaptureFailWithAutoFlashQuirk.class);
            QuirkFlags flashMode = DeviceQuirks.current().find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || autoFlashFails
                    ? QuirkFlags.FLASH_WORKAROUND : QuirkFlags.FLASH_DEFAULT;
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            return new FlashController(properties, flashMode, threads);
          }
          // Step 7 builds the camera quirks from characteristics and stream sizes; steps 6, 15,
          // 17, 24, 27 and 30 read them.
          case 7: {
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) bindings.characteristics.get();
            StreamSizes streamSizes = (StreamSizes) bindings.streamSizes.get();
            return new CameraQuirks(characteristics, streamSizes);
          }
          // Step 8 combines the stream configuration map from step 9, which can be null, with the
          // output sizes from step 10.
          case 8: {
            StreamConfigurationMap map = (StreamConfigurationMap) bindings.streamConfigurationMap.get();
            OutputSizes sizes = (OutputSizes) bindings.outputSizes.get();
            return new StreamSizes(map, sizes);
          }
          // With null characteristics the map is null, so anything reading the
          // streamConfigurationMap provider has to accept null.
          case 9: {
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) bindings.characteristics.get();
            if (characteristics != null) {
              CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
              return (StreamConfigurationMap) ((CharacteristicsLookup) characteristics).get(key);
            }
            return null;
          }
          // The OutputSizes object is built from characteristics alone, although the stream
          // configuration map is also read.
          case 10: {
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) bindings.characteristics.get();
            StreamConfigurationMap map = (StreamConfigurationMap) bindings.streamConfigurationMap.get();
            return new OutputSizes(characteristics);
          }
          // Step 11 runs use-case work on the executor held in the context config; the job has no
          // parent, and the scope name ends with the camera id, so camera 0 gives CXCP-UseCase-0.
          case 11: {
            CameraHandle camera = bindings.camera;
            Executor executor = ((CameraExecutors) graph.context.config).executor;
            ExecutorAdapter dispatcher = new ExecutorAdapter(executor);
            ContextElement element = Contexts.plus(new ChildJob(null), dispatcher);
            String name = "CXCP-UseCase-" + camera.cameraId;
            ScopeImpl scope = CoroutineScopes.create(element.plus(new CoroutineName(name)));
            return new UseCaseThreads(scope, executor, dispatcher);
          }
          case 12:
            return new UseCaseLifecycle();
          // Step 13 wraps the state observer from step 14.
          case 13: {
            StateObserver observer = (StateObserver) bindings.stateObserver.get();
            return new ImageReaderProvider(observer);
          }
          // Step 14 observes through properties, threads and the lifecycle object from step 12.
          case 14: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            UseCaseLifecycle lifecycle = (UseCaseLifecycle) bindings.lifecycle.get();
            return new StateObserver(properties, threads, lifecycle);
          }
          // Step 15 selects the torch-required mode when the camera quirks contain the
          // torch-flash-for-3A quirk, else the default mode.
          case 15: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            FlashController flash = (FlashController) bindings.flashController.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            TorchController torch = (TorchController) bindings.torchController.get();
            CameraQuirks quirks = (CameraQuirks) bindings.quirks.get();
            QuirkFlags torchMode = quirks.get().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                    ? QuirkFlags.TORCH_REQUIRED : QuirkFlags.TORCH_DEFAULT;
            return new MeteringController(properties, flash, threads, torch, torchMode);
          }
          case 16: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            FlashController flash = (FlashController) bindings.flashController.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            return new TorchController(properties, flash, threads);
          }
          // Step 17 selects the flipped AF mode when the camera quirks contain the AF region
          // horizontal flip quirk; zoom range comes straight from the bindings.
          case 17: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            CameraQuirks quirks = (CameraQuirks) bindings.quirks.get();
            QuirkFlags afMode = quirks.get().contains(AfRegionFlipHorizontallyQuirk.class)
                    ? QuirkFlags.AF_FLIPPED : QuirkFlags.AF_DEFAULT;
            FlashController flash = (FlashController) bindings.flashController.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            ZoomRange zoomRange = bindings.zoomRange();
            return new FocusMeteringControl(properties, afMode, flash, threads, zoomRange);
          }
          // Step 18 builds exposure control on top of the metering controller from step 15.
          case 18: {
            MeteringController metering = (MeteringController) bindings.meteringController.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            return new ExposureController(metering, threads);
          }
          case 19:
            return new NoOpController();
          // Step 20 builds a zoom control from the bindings' zoom range; it is read through the
          // configProvider provider by steps 1, 25 and 31.
          case 20: {
            ZoomRange zoomRange = bindings.zoomRange();
            return new ZoomControl(zoomRange);
          }
          // Step 21 bridges the events object from step 22 with threads and lifecycle.
          case 21: {
            CameraEvents events = (CameraEvents) bindings.cameraEvents.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            UseCaseLifecycle lifecycle = (UseCaseLifecycle) bindings.lifecycle.get();
            return new EventBridge(events, threads, lifecycle);
          }
          case 22:
            return new CameraEvents();
          case 23:
            return new CameraStateRegistry();
          // Step 24 uses bindings.task, unlike step 30, which takes the task from the graph
          // context's state field.
          case 24: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            CameraHandle camera = bindings.camera;
            CameraStateRegistry registry = (CameraStateRegistry) bindings.stateRegistry.get();
            ControlSet controlSet = (ControlSet) bindings.controlSet.get();
            ControlRegistry controlRegistry = (ControlRegistry) bindings.controlRegistry.get();
            FocusMeteringControl preview = (FocusMeteringControl) bindings.previewController.get();
            CameraQuirks quirks = (CameraQuirks) bindings.quirks.get();
            CameraManagerWrapper cameraManager = (CameraManagerWrapper) bindings.cameraManager.get();
            StreamSizes streamSizes = (StreamSizes) bindings.streamSizes.get();
            MetadataHolder metadataHolder = (MetadataHolder) bindings.metadataHolder.get();
            CameraTask task = bindings.task;
            return new CameraInfoAdapter(properties, camera, registry, controlSet, controlRegistry, preview, quirks,
                    cameraManager, streamSizes, metadataHolder, task);
          }
          // Step 25 groups the zoom control, image reader provider, torch and surface controller
          // into one ControlSet.
          case 25: {
            ZoomControl configProvider = (ZoomControl) bindings.configProvider.get();
            ImageReaderProvider imageReader = (ImageReaderProvider) bindings.imageReaderProvider.get();
            TorchController torch = (TorchController) bindings.torchController.get();
            SurfaceController surfaceController = (SurfaceController) bindings.surfaceController.get();
            return new ControlSet(configProvider, imageReader, torch, surfaceController);
          }
          case 26:
            return new ControlRegistry();
          // Step 27 pairs the camera id from step 28 with this camera's quirk set.
          case 27: {
            String cameraId = (String) bindings.cameraIdSource.get();
            CameraQuirks quirks = (CameraQuirks) bindings.quirks.get();
            Quirks quirkSet = quirks.get();
            return new DeviceQuirkSet(cameraId, quirkSet);
          }
          // Step 28 returns the camera id after a null check, so a handle without an id fails
          // here.
          case 28: {
            CameraHandle camera = bindings.camera;
            Object cameraId = camera.cameraId;
            NullabilityChecks.checkNotNull(cameraId);
            return cameraId;
          }
          // Step 29 wraps whatever metadata the graph reports, which can be null when step 4
          // failed.
          case 29: {
            CameraMetadata metadata = graph.metadata();
            return new MetadataHolder(metadata);
          }
          // Step 30 collects the configurator's inputs; the task in the graph context must be
          // non-null, or the null check fails.
          case 30: {
            ControlRegistry controlRegistry = (ControlRegistry) bindings.controlRegistry.get();
            UseCaseLifecycle lifecycle = (UseCaseLifecycle) bindings.lifecycle.get();
            CameraHandle camera = bindings.camera;
            CameraQuirks quirks = (CameraQuirks) bindings.quirks.get();
            CameraStateMachine stateMachine = (CameraStateMachine) bindings.stateMachine.get();
            CapabilityInfo capabilities = bindings.capabilities();
            CameraCharacteristicsWrapper characteristics = (CameraCharacteristicsWrapper) bindings.characteristics.get();
            CameraContext module = graph.context;
            HostConfig hostConfig = (HostConfig) module.owner;
            CameraTask task = (CameraTask) module.state;
            NullabilityChecks.checkNotNull(task);
            return new CaptureConfigurator(controlRegistry, lifecycle, camera, quirks, stateMachine, capabilities,
                    characteristics, hostConfig, task);
          }
          // Step 31 builds the control adapter from thirteen dependencies, including the manager
          // from step 1, which itself pulls in most controllers.
          case 31: {
            CameraProperties properties = (CameraProperties) bindings.properties.get();
            ImageReaderProvider imageReader = (ImageReaderProvider) bindings.imageReaderProvider.get();
            MeteringController metering = (MeteringController) bindings.meteringController.get();
            FocusMeteringControl preview = (FocusMeteringControl) bindings.previewController.get();
            ExposureController exposure = (ExposureController) bindings.exposureController.get();
            TorchController torch = (TorchController) bindings.torchController.get();
            SurfaceController surfaceController = (SurfaceController) bindings.surfaceController.get();
            ZoomControl configProvider = (ZoomControl) bindings.configProvider.get();
            CameraStateMachine stateMachine = (CameraStateMachine) bindings.stateMachine.get();
            EventBridge bridge = (EventBridge) bindings.eventBridge.get();
            UseCaseManager manager = (UseCaseManager) bindings.useCaseManager.get();
            UseCaseThreads threads = (UseCaseThreads) bindings.useCaseThreads.get();
            NoOpController noOp = (NoOpController) bindings.noOpController.get();
            return new CameraControlAdapter(properties, imageReader, metering, preview, exposure, torch,
                    surfaceController, configProvider, stateMachine, bridge, manager, threads, noOp);
          }
          default:
            throw new AssertionError(step);
        }
      }
    }
  }

  /**
   * Returns true when a mismatch is found, not when the signature matches. Each signature is
   * hashed in order; the first non-null hash that differs from the expected key is reported and
   * returns true. A null or empty signature array, null hashes and matching hashes all lead to
   * false; for signatures A and B with the expected key equal to the hash of A, B causes a report
   * and true.
   */
  public boolean verifySignature(SecurityContext context) {
    String expectedKey = (String) this.state;
    Signature[] signatures = ((PackageInfo) this.target).signatures;
    if (signatures != null && signatures.length != 0) {
      for (Signature sig : signatures) {
        String pkgKey = SignatureHasher.hash(context, sig.toByteArray());
        if (pkgKey != null && !TextUtils.equals(pkgKey, expectedKey)) {
          EventReporter.report(context, "biz", "PublicKeyUnmatch", CodecStateUtil.concat("Got ", pkgKey, ", expected ", expectedKey));
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Passes the held target on to the holder's dispatcher at the next position with false as the
   * third argument; an instance holding index 2 dispatches at 3.
   */
  @Override
  public Object dispatchEvent() {
    DispatcherHolder controller = (DispatcherHolder) this.target;
    DispatchTarget dispatchTarget = (DispatchTarget) this.state;
    int nextIndex = this.index + 1;

    ((StateDispatcher) controller.dispatcher).dispatch(dispatchTarget, nextIndex, false);
    return null;
  }

  /**
   * Reads the view whose id is held in index. From API 35, a missing view throws
   * IllegalArgumentException. Below API 35, it always returns 2
   * (View.CONTENT_SENSITIVITY_NOT_SENSITIVE).
   */
  public int getContentSensitivity() {
    int flutterViewId = this.index;
    if (Build.VERSION.SDK_INT >= 35) {
      View flutterView = ((Activity) this.target).findViewById(flutterViewId);
      if (flutterView == null) {
        DebugLog.failArgument(IntMath.concat(flutterViewId, "FlutterView with ID ", "not found"));
        return 0;
      }
      return flutterView.getContentSensitivity();
    }

    return 2;
  }

  /**
   * From API 35 the view is looked up by the id in index; below that, the call only reports
   * through ErrorLog.fail and changes nothing.
   */
  public void setContentSensitivity(int sensitivity) {
    int flutterViewId = this.index;
    if (Build.VERSION.SDK_INT >= 35) {
      View flutterView = ((Activity) this.target).findViewById(flutterViewId);
      if (flutterView != null) {
        // An equal value is skipped, so setting the current sensitivity again causes no invalidate
        // and redraw.
        if (flutterView.getContentSensitivity() != sensitivity) {
          flutterView.setContentSensitivity(sensitivity);
          flutterView.invalidate();
        }
      } else {
        DebugLog.failArgument(IntMath.concat(flutterViewId, "FlutterView with ID ", "not found"));
      }
      return;
    } else {
      ErrorLog.fail("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
    }
  }

  /**
   * Reads the ImageView styleable for the held view: a resource drawable is loaded only when the
   * view has none, then tint list and tint mode are applied when their attributes are present.
   */
  public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
    ImageView imageView = (ImageView) this.target;
    Context context = imageView.getContext();
    int[] styleable = Styleables.IMAGE_VIEW;
    StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr);
    // Saves the attributes through AttributeHelper before any value is read, with the same
    // styleable and default style as obtained above.
    AttributeHelper.saveAttributes(imageView, imageView.getContext(), styleable, attrs, (TypedArray) attributes.array, defStyleAttr);
    try {
      Drawable drawable = imageView.getDrawable();
      // -1 marks the attribute as absent, so a view that already has a drawable or no source
      // attribute keeps its current drawable.
      if (drawable == null && ((TypedArray) attributes.array).getResourceId(1, -1) != -1) {
        drawable = DrawableLoader.load(imageView.getContext(), ((TypedArray) attributes.array).getResourceId(1, -1));
        if (drawable != null) {
          imageView.setImageDrawable(drawable);
        }
      }

      // The drawable is prepared whether it came from the view or from the resource.
      if (drawable != null) {
        DrawableTint.prepare(drawable);
      }

      if (((TypedArray) attributes.array).hasValue(2)) {
        imageView.setImageTintList(attributes.getColorStateList(2));
      }

      if (((TypedArray) attributes.array).hasValue(3)) {
        // The tint mode int is read with -1 as default and parsed with null as the fallback mode.
        PorterDuff.Mode tintMode = DrawableTint.parseTintMode(((TypedArray) attributes.array).getInt(3, -1), null);
        imageView.setImageTintMode(tintMode);
      }
    } finally {
      // Recycling in finally returns the attributes even when loading a drawable or a tint throws.
      attributes.recycle();
    }
  }

  /**
   * Tint is applied only when there is both a drawable and a TintInfo in state.
   */
  public void applyImageTint() {
    ImageView imgView = (ImageView) this.target;
    Drawable imgViewDrawable = imgView.getDrawable();
    if (imgViewDrawable != null) {
      // The drawable is prepared even when no TintInfo is held, so preparation does not depend on
      // tinting.
      DrawableTint.prepare(imgViewDrawable);
    }

    if (imgViewDrawable != null) {
      TintInfo captureSession = (TintInfo) this.state;
      if (captureSession != null) {
        // The view's current drawable state is passed so state-dependent tint colors resolve for
        // that state.
        TintUtils.tintDrawable(imgViewDrawable, captureSession, imgView.getDrawableState());
      }
    }
  }

  /**
   * Release can be called more than once: once the state is RELEASED later calls do nothing.
   * Errors while closing are discarded, and target is cleared either way.
   */
  public void release() {
    switch (this.kind) {
      case 3:
        if ((MuxerState) this.state != MuxerState.RELEASED) {
          // Errors while releasing are ignored.
          try {
            CaptureSession session = (CaptureSession) this.target;
            // A session already marked released is not closed again.
            if (session != null && !session.released) {
              session.close();
            }
          } catch (Throwable ignored) {
          }
          this.target = null;
          this.state = MuxerState.RELEASED;
        }
        return;
      default:
        if ((MediaMuxerState) this.state != MediaMuxerState.RELEASED) {
          try {
            MediaMuxer mediaMuxer = (MediaMuxer) this.target;
            // A null muxer is skipped, but the state still becomes RELEASED.
            if (mediaMuxer != null) {
              mediaMuxer.release();
            }
          } catch (Throwable ignored) {
          }
          this.target = null;
          this.state = MediaMuxerState.RELEASED;
        }
        return;
    }
  }

  /**
   * Only the configured state accepts a rate, and it must be positive; for example 0 or -5 is
   * rejected. The value is stored in index, where addTrack reads it for video tracks.
   */
  public void setCaptureFps(int captureFps) {
    switch (this.kind) {
      case 3:
        if ((MuxerState) this.state == MuxerState.CONFIGURED) {
          if (captureFps > 0) {
            this.index = captureFps;
          } else {
            DebugLog.failArgument("captureFps must be positive");
          }
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MuxerState) this.state, "Muxer is not configured. Current state: ");
        }
        return;
      default:
        if ((MediaMuxerState) this.state == MediaMuxerState.CONFIGURED) {
          if (captureFps > 0) {
            this.index = captureFps;
          } else {
            ErrorLog.fail("captureFps must be positive");
          }
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MediaMuxerState) this.state, "Muxer is not configured. Current state: ");
        }
        return;
    }
  }

  /**
   * Start is a no-op when already started and is allowed only from the configured state; state
   * becomes STARTED only after the underlying call succeeds, so a failure leaves it CONFIGURED.
   */
  public void start() throws MuxerException {
    switch (this.kind) {
      case 3:
        if ((MuxerState) this.state == MuxerState.STARTED) {
          return;
        } else if ((MuxerState) this.state == MuxerState.CONFIGURED) {
          try {
            CaptureSession session = (CaptureSession) this.target;

            // Both checks must pass before the session is marked started; a failed check is
            // wrapped in MuxerException like other errors.
            StateChecks.check(!session.started);
            StateChecks.check(!session.released);
            session.started = true;
          } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
          }
          this.state = MuxerState.STARTED;
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MuxerState) this.state, "Muxer is not configured. Current state: ");
        }
        break;
      default:
        if ((MediaMuxerState) this.state == MediaMuxerState.STARTED) {
          return;
        } else if ((MediaMuxerState) this.state == MediaMuxerState.CONFIGURED) {
          try {
            MediaMuxer value = (MediaMuxer) this.target;
            value.start();
          } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
          }
          this.state = MediaMuxerState.STARTED;
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MediaMuxerState) this.state, "Muxer is not configured. Current state: ");
        }
    }
  }

  /**
   * The capture rate stored in index is written into the format only for video MIME types; for
   * example video/avc with index 120 gets rate 120, while an audio format or an index of 0 leaves
   * the format unchanged. The passed MediaFormat is changed in place.
   */
  public int addTrack(MediaFormat options) throws MuxerException {
    switch (this.kind) {
      case 3:
        if ((MuxerState) this.state == MuxerState.CONFIGURED) {
          String string = options.getString("mime");
          if (string != null && StringUtils.startsWith(string, "video/", false) && this.index > 0) {
            options.setInteger("capture-rate", this.index);
          }

          // The track is added through ScanTask kind 5, whose result is the track index. Any failure
          // is wrapped in MuxerException.
          ScanTask call = new ScanTask(this, 5, options);
          Object trackIndex;
          try {
            trackIndex = call.call();
          } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
          }
          return ((Number) trackIndex).intValue();
        }

        // If ThrowHelpers.errorWith returns, 0 is returned as the track index.
        androidx.fragment.app.ThrowHelpers.errorWith((MuxerState) this.state, "Muxer is not configured. Current state: ");
        return 0;
      default:
        int trackIndex;
        if ((MediaMuxerState) this.state != MediaMuxerState.CONFIGURED) {
          androidx.fragment.app.ThrowHelpers.errorWith((MediaMuxerState) this.state, "Muxer is not configured. Current state: ");
          return 0;
        }

        String mime = options.getString("mime");
        if (mime != null && StringUtils.startsWith(mime, "video/", false) && this.index > 0) {
          // The MediaMuxer path writes two time-lapse keys, enabling time-lapse and setting its
          // fps, where the CaptureSession path writes a single capture-rate key.
          options.setInteger("time-lapse-enable", 1);
          options.setInteger("time-lapse-fps", this.index);
        }

        try {
          MediaMuxer mediaMuxer = (MediaMuxer) this.target;

          // Any failure from the muxer, including an illegal state, is rethrown as MuxerException
          // with the original cause.
          trackIndex = mediaMuxer.addTrack(options);
        } catch (Exception e) {
          throw new MuxerException("MediaMuxer operation failed", e);
        }

        return trackIndex;
    }
  }

  /**
   * The orientation is accepted only while configured; the CaptureSession path also checks that
   * the session has not started, then writes an OrientationChange carrying the degrees to the
   * session's sink.
   */
  public void setOrientationHint(int degrees) {
    switch (this.kind) {
      case 3:
        if ((MuxerState) this.state == MuxerState.CONFIGURED) {
          CaptureSession captureSession = (CaptureSession) this.target;
          StateChecks.check(!captureSession.started);
          ((SampleSink) captureSession.sink).write(new OrientationChange(degrees));
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MuxerState) this.state, "Muxer is not configured. Current state: ");
        }
        break;
      default:
        if ((MediaMuxerState) this.state == MediaMuxerState.CONFIGURED) {
          MediaMuxer mediaMuxer = (MediaMuxer) this.target;
          mediaMuxer.setOrientationHint(degrees);
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MediaMuxerState) this.state, "Muxer is not configured. Current state: ");
        }
    }
  }

  /**
   * Stop is a no-op when already stopped and is allowed only from the started state.
   */
  public void stop() throws MuxerException {
    switch (this.kind) {
      case 3:
        if ((MuxerState) this.state == MuxerState.STOPPED) {
          return;
        } else if ((MuxerState) this.state == MuxerState.STARTED) {
            try {
              CaptureSession session = (CaptureSession) this.target;

              StateChecks.check(session.started);
              session.close();
            } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
          } finally {
              // The state becomes STOPPED even when closing throws, so a later stop() returns at
              // once instead of trying again.
              this.state = MuxerState.STOPPED;
          }
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MuxerState) this.state, "Muxer is not started. Current state: ");
        }
        break;
      default:
        if ((MediaMuxerState) this.state == MediaMuxerState.STOPPED) {
          return;
        } else if ((MediaMuxerState) this.state == MediaMuxerState.STARTED) {
          try {
            MediaMuxer mediaMuxer = (MediaMuxer) this.target;
            mediaMuxer.stop();
          } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
          } finally {
            // As in the session path, STOPPED is set in finally, whether or not the muxer's stop
            // succeeds.
            this.state = MediaMuxerState.STOPPED;
          }
        } else {
          androidx.fragment.app.ThrowHelpers.errorWith((MediaMuxerState) this.state, "Muxer is not started. Current state: ");
        }
    }
  }

  /**
   * Samples are accepted only in the started state; the CaptureSession path writes through a
   * MuxerWriter run on the calling thread.
   */
  public void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws MuxerException {
    if (this.kind != 3) {
      if ((MediaMuxerState) this.state == MediaMuxerState.STARTED) {
        try {
          MediaMuxer mediaMuxer = (MediaMuxer) this.target;
          mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
        } catch (Exception e) {
          throw new MuxerException("MediaMuxer operation failed", e);
        }
      } else {
        androidx.fragment.app.ThrowHelpers.errorWith((MediaMuxerState) this.state, "Muxer is not started. Current state: ");
      }
    } else {
      if ((MuxerState) this.state == MuxerState.STARTED) {
        MuxerWriter muxerWriterOperation = new MuxerWriter(this, trackIndex, byteBuffer, bufferInfo);
        try {
          muxerWriterOperation.run();
        } catch (Exception e) {
          throw new MuxerException("MediaMuxer operation failed", e);
        }
      } else {
        androidx.fragment.app.ThrowHelpers.errorWith((MuxerState) this.state, "Muxer is not started. Current state: ");
      }
    }
  }

  /**
   * Pairs are stored flat, key at 2i and value at 2i+1, with index counting pairs; duplicate keys
   * are not checked and are stored again.
   */
  public void addEntry(String key, EntryValue value) {
    int newSize = this.index + 1;
    Object[] currentEntries = (Object[]) this.target;
    int entriesCount = currentEntries.length;
    // For example, with four pairs already stored, adding a fifth needs ten slots.
    int requiredLength = newSize + newSize;
    if (requiredLength > entriesCount) {
      // Negative means the required length overflowed.
      if (requiredLength < 0) {
        androidx.fragment.app.ThrowHelpers.illegalState("cannot store more than MAX_VALUE elements");
        return;
      }
      // Growth is about 1.5 times plus one: eight slots grow to 13, enough for the ten needed.
      int newEntriesCount = entriesCount + (entriesCount >> 1) + 1;
      // When 1.5 times is not enough, capacity becomes the power of two just above the need minus
      // one; with no slots and a need of 2, the first estimate is 1, so capacity becomes 2.
      if (newEntriesCount < requiredLength) {
        requiredLength--;
        int highestOneBit = Integer.highestOneBit(requiredLength);
        newEntriesCount = highestOneBit + highestOneBit;
      }
      // A negative computed capacity is capped at Integer.MAX_VALUE slots.
      this.target = Arrays.copyOf(currentEntries, newEntriesCount < 0 ? Integer.MAX_VALUE : newEntriesCount);
    }

    Object[] entries = (Object[]) this.target;
    int entryIndex = this.index + this.index;
    entries[entryIndex] = key;
    entries[entryIndex + 1] = value;
    this.index++;
  }

  /**
   * Each call first overwrites two fields of the held ControllerComponent with false and sets the
   * event builder's details from it, so the encoded bytes reflect that reset. The registry then
   * fills fresh encoder maps, which are copied into a MultiEncoder writing to memory, and the
   * ReportData wrapping the builder is encoded with the encoder registered for ReportData.
   */
  public byte[] encodeToBytes() {
    MessageCodecRegistry codecRegistry = MessageCodecRegistry.INSTANCE;
    EventBuilder eventBuilder = (EventBuilder) this.target;
    ((ControllerComponent) this.state).fallbackSessionFactory = false;
    ((ControllerComponent) this.state).imageSessionFactory = Boolean.FALSE;
    eventBuilder.details = new ConfigData((ControllerComponent) this.state);

    try {
      // Initialization runs again here, although the kind 8 constructor already ran it.
      MessageCodecRegistry.ensureInitialized();
      ReportData logEvent = new ReportData(eventBuilder);
      ModuleBuilder registryBuilder = new ModuleBuilder();
      registryBuilder.objectEncoders = new HashMap();
      registryBuilder.valueEncoders = new HashMap();
      registryBuilder.fallbackEncoder = ModuleBuilder.DEFAULT_FALLBACK;
      codecRegistry.configure(registryBuilder);
      HashMap hashMap = new HashMap((HashMap) registryBuilder.objectEncoders);
      HashMap hashMap2 = new HashMap((HashMap) registryBuilder.valueEncoders);
      Sink encoderConfig = (Sink) registryBuilder.fallbackEncoder;
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try {
        MultiEncoder encoder = new MultiEncoder(byteArrayOutputStream, hashMap, hashMap2, encoderConfig);
        Sink entryEncoder = (Sink) hashMap.get(ReportData.class);
        if (entryEncoder == null) {
          // Having no encoder for ReportData in the configured maps fails with EncodeFailure
          // before anything is written.
          throw new EncodeFailure("No encoder for ".concat(String.valueOf(ReportData.class)));
        }
        entryEncoder.encode(logEvent, encoder);
      } catch (IOException ignore) {
      }
      // Because IOException is swallowed above, the result holds whatever bytes were written
      // before a failure, possibly none.
      return byteArrayOutputStream.toByteArray();
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      // A charset failure during encoding is rethrown as UnsupportedOperationException with the
      // original cause.
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }
}
