// Stand-in for CameraX's AspectRatioStrategy: a preferred ratio (0 = 4:3, 1 = 16:9) and a fallback
// rule (0 = none, 1 = auto); c is RATIO_4_3_FALLBACK_AUTO_STRATEGY.
package c1;

public final class a_2 {
    public static final a_2 c = new a_2(0, 1);
    public static final a_2 d = new a_2(1, 1);

    public final int a;
    public final int b;

    public a_2(int preferredAspectRatio, int fallbackRule) {
        this.a = preferredAspectRatio;
        this.b = fallbackRule;
    }
}
