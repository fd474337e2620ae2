// Stand-in for CameraX's DualOutConfig: the primary and secondary OutConfig of one output.
package app.config;

import android.graphics.Rect;

public final class DualOutputConfig {
    public final Part first;
    public final Part second;

    public DualOutputConfig(Part first, Part second) {
        this.first = first;
        this.second = second;
    }

    /** CameraX's OutConfig: crop, rotation, mirroring and format of one output. */
    public static final class Part {
        public final Rect cropRect;
        public final int rotationDegrees;
        public final boolean mirroring;
        public final int outputFormat;

        public Part(Rect cropRect, int rotationDegrees, boolean mirroring, int outputFormat) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
            this.mirroring = mirroring;
            this.outputFormat = outputFormat;
        }
    }
}
