// Stand-in for ML Kit's bundled text result box: left q, top r, width s, height p, angle o (degrees).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class m9_2 {
    private final int left;
    private final int top;
    private final int width;
    private final int height;
    private final float angle;

    public m9_2(int left, int top, int width, int height, float angle) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    public float o() {
        return angle;
    }

    public int p() {
        return height;
    }

    public int q() {
        return left;
    }

    public int r() {
        return top;
    }

    public int s() {
        return width;
    }
}
