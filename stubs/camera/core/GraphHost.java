// Stands in for camera-pipe's Dagger CameraPipeComponent: the app-wide bindings its graphs read.
package camera.core;

import di.InstanceSource;

/**
 * Plain fields, null until assigned; nothing here is injected.
 */
public final class GraphHost {
    public InstanceSource threads;
    public InstanceSource handler;
    public InstanceSource eventSource;
    public InstanceSource requestProcessor;
    public InstanceSource cameraStatus;
    public InstanceSource frameProcessor;
    public InstanceSource sessionExecutor;
    public InstanceSource requestBuilder;
    public InstanceSource deviceProvider;
    public InstanceSource captureProcessor;
    public InstanceSource devices;
    public InstanceSource streamConfigs;
    public InstanceSource graphService;
}
