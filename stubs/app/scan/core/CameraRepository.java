// Stands in for camera-pipe's Camera2 backend: its metadata cache, graph component builder and live controllers.
package app.scan.core;

import java.util.ArrayList;
import java.util.List;

import factory.ComponentFactory;

public final class CameraRepository {
    public final CameraDevices cache;
    public final ComponentFactory graphFactory;
    public final Object lock = new Object();
    public final List activeControllers = new ArrayList();

    public CameraRepository(CameraDevices cache, ComponentFactory graphFactory) {
        this.cache = cache;
        this.graphFactory = graphFactory;
    }
}
