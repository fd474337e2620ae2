// Stand-in for CameraX's ResolutionSelector: aspect-ratio strategy, resolution strategy, filter and
// allowed resolution mode.
package c1;

public final class b {
    public final AspectRatioStrategy a;
    public final ResolutionStrategy b;
    public final ResolutionFilter c;
    public final int d;

    public b(AspectRatioStrategy aspectRatioStrategy, ResolutionStrategy resolutionStrategy, ResolutionFilter filter, int allowedResolutionMode) {
        this.a = aspectRatioStrategy;
        this.b = resolutionStrategy;
        this.c = filter;
        this.d = allowedResolutionMode;
    }
}
