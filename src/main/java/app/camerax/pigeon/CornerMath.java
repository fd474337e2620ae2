package app.camerax.pigeon;

/** Distances between two quads of normalised corners. */
public final class CornerMath {
    private CornerMath() {
    }

    /** The largest distance any one corner moved between a and b. */
    public static float distance(float[] a, float[] b) {
        float max = 0f;
        for (int i = 0; i + 1 < a.length && i + 1 < b.length; i += 2) {
            max = Math.max(max, (float) Math.hypot(a[i] - b[i], a[i + 1] - b[i + 1]));
        }
        return max;
    }
}
