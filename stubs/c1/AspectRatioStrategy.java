// Stand-in for CameraX's AspectRatioStrategy: a preferred ratio (0 = 4:3, 1 = 16:9) and a fallback
// rule (0 = none, 1 = auto); c is RATIO_4_3_FALLBACK_AUTO_STRATEGY.
package c1;

public final class AspectRatioStrategy {
    public static final AspectRatioStrategy c = new AspectRatioStrategy(0, 1);
    public static final AspectRatioStrategy d = new AspectRatioStrategy(1, 1);

    public final int a;
    public final int b;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.a = preferredAspectRatio;
        this.b = fallbackRule;
    }
}
