/*
 * Holds one page's adjust settings, a mode plus six float levels, as a value type. equals,
 * hashCode and toString cover all seven fields, and copy$default builds a new instance that can
 * replace only the mode.
 */
package app.drametor.ui;

public final class ImageEdits {
    public int mode;
    public float brightness;
    public float contrast;
    public float whiteBalance;
    public float shadow;
    public float background;
    public float sharpen;

    public ImageEdits(int mode, float brightness, float contrast, float whiteBalance, float shadow, float background, float sharpen) {
        this.mode = mode;
        this.brightness = brightness;
        this.contrast = contrast;
        this.whiteBalance = whiteBalance;
        this.shadow = shadow;
        this.background = background;
        this.sharpen = sharpen;
    }

    /**
     * Bit 0 of value decides whether the mode argument is ignored: copy$default(e, 3, 0) gives
     * mode 3, while copy$default(e, 3, 1) keeps e's mode. The six floats are always taken from
     * imageEdits.
     */
    public static ImageEdits copy$default(ImageEdits imageEdits, int mode, int value) {
        if ((value & 1) != 0) {
            mode = imageEdits.mode;
        }
        float brightness = imageEdits.brightness;
        float contrast = imageEdits.contrast;
        float whiteBalance = imageEdits.whiteBalance;
        float shadow = imageEdits.shadow;
        float background = imageEdits.background;
        float sharpen = imageEdits.sharpen;
        return new ImageEdits(mode, brightness, contrast, whiteBalance, shadow, background, sharpen);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageEdits)) {
            return false;
        }
        ImageEdits imageEdits = (ImageEdits) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        return this.mode == imageEdits.mode &&
                Float.compare(this.brightness, imageEdits.brightness) == 0 &&
                Float.compare(this.contrast, imageEdits.contrast) == 0 &&
                Float.compare(this.whiteBalance, imageEdits.whiteBalance) == 0 &&
                Float.compare(this.shadow, imageEdits.shadow) == 0 &&
                Float.compare(this.background, imageEdits.background) == 0 &&
                Float.compare(this.sharpen, imageEdits.sharpen) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is folded in as hash*31 + fieldHash in declaration order, with int overflow
        // wrapping. The two statements together form a single chain.
        int hashCode = ((((((Integer.hashCode(this.mode) * 31) + Float.hashCode(this.brightness)) * 31) + Float.hashCode(this.contrast)) * 31) + Float.hashCode(this.whiteBalance)) * 31;
        return ((((hashCode + Float.hashCode(this.shadow)) * 31) + Float.hashCode(this.background)) * 31) + Float.hashCode(this.sharpen);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ImageEdits(mode=" + this.mode + ", brightness=" + this.brightness + ", contrast=" + this.contrast + ", whiteBalance=" + this.whiteBalance + ", shadow=" + this.shadow + ", background=" + this.background + ", sharpen=" + this.sharpen + ")";
    }
}
