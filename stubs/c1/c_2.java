// Stand-in for CameraX's ResolutionStrategy: a bound size (null = highest available) and a fallback rule.
package c1;

import android.util.Size;

public final class c_2 {
    public static final c_2 c = new c_2(null, 0);

    public final Size a;
    public final int b;

    public c_2(Size boundSize, int fallbackRule) {
        this.a = boundSize;
        this.b = fallbackRule;
    }
}
