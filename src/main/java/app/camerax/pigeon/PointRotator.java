package app.camerax.pigeon;

import app.util.Pair;

/** Rotates a normalised point by quarter turns. */
public final class PointRotator {
    private PointRotator() {
    }

    /** Clockwise quarter turns map (x, y) to (1 - y, x); negative turns go the other way. */
    public static Pair rotate(float x, float y, int quarterTurns) {
        int turns = ((quarterTurns % 4) + 4) % 4;
        for (int i = 0; i < turns; i++) {
            float nx = 1f - y;
            y = x;
            x = nx;
        }
        return new Pair(x, y);
    }
}
