// Stands in for camera-pipe's VirtualCamera state holder: binds one camera id to the device source and threads.
package app.scan.core;

import app.threading.ExecutorHub;

import async.HandlerAdapter;

import di.InstanceSource;

public final class CameraStateMachineHolder {
    public final InstanceSource devices;
    public final ExecutorHub threads;
    public final String cameraId;
    public final HandlerAdapter job;

    public CameraStateMachineHolder(InstanceSource devices, ExecutorHub threads, String cameraId, HandlerAdapter job) {
        this.devices = devices;
        this.threads = threads;
        this.cameraId = cameraId;
        this.job = job;
    }
}
