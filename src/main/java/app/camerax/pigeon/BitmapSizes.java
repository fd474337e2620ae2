package app.camerax.pigeon;

import app.util.Pair;

/** Target decode sizes. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    /**
     * The size (width, height) that fits width x height into a budget of pixels, keeping the
     * aspect ratio; a size already within the budget is kept.
     */
    public static Pair fit(long pixels, int width, int height) {
        long area = (long) width * height;
        if (area <= pixels || area <= 0) {
            return new Pair(width, height);
        }
        double scale = Math.sqrt((double) pixels / area);
        return new Pair(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
    }
}
