// Stands in for camera-pipe's Dagger CameraGraphComponent: one graph's config module and bindings.
package camera.core;

import di.InstanceSource;

import lazy.LazyValue;

import module.GraphModule;

/**
 * Plain mutable fields with no Dagger wiring; each stays null until something assigns it.
 */
public final class GraphBindings {
    public GraphModule module;
    public LazyValue lazySession;
    public InstanceSource characteristics;
    public InstanceSource feature;
    public InstanceSource graphState;
    public InstanceSource output;
    public InstanceSource frameRouter;
    public InstanceSource frameBuffers;
    public InstanceSource resultDispatcher;
    public InstanceSource statusDispatcher;
    public InstanceSource dispatchRegistry;
    public InstanceSource scope;
    public InstanceSource graphController;
    public InstanceSource repository;
    public InstanceSource surfaceSet;
    public InstanceSource listeners;
    public InstanceSource timeSource;
    public InstanceSource graphFlags;
}
