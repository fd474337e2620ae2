/*
 * Immutable value holder for seven integer palette entries. Equality, hashing and the text form
 * all cover every one of the seven fields.
 */
package app.drametor.ui;

public final class ScannerPalette {
    public final int ink;
    public final int background;
    public final int accent;
    public final int surface;
    public final int secondary;
    public final int control;
    public final int onAccent;

    /**
     * The arguments run background, surface, control, accent, secondary, ink, onAccent. That
     * differs from the order the fields are declared in, so positional calls must follow this
     * list.
     */
    public ScannerPalette(int background, int surface, int control, int accent, int secondary, int ink, int onAccent) {
        this.background = background;
        this.surface = surface;
        this.control = control;
        this.accent = accent;
        this.secondary = secondary;
        this.ink = ink;
        this.onAccent = onAccent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScannerPalette)) return false;
        ScannerPalette other = (ScannerPalette) o;
        return background == other.background && surface == other.surface && control == other.control && accent == other.accent && secondary == other.secondary && ink == other.ink && onAccent == other.onAccent;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is the usual fold with a multiplier
        // of 31, taken in constructor order. Palettes that are equal under equals always hash
        // alike.
        int result = Integer.hashCode(background);
        result = result * 31 + surface;
        result = result * 31 + control;
        result = result * 31 + accent;
        result = result * 31 + secondary;
        result = result * 31 + ink;
        result = result * 31 + onAccent;
        return result;
    }

    @Override
    public String toString() {
        return "ScannerPalette(background=" + background + ", surface=" + surface + ", control=" + control + ", accent=" + accent + ", secondary=" + secondary + ", ink=" + ink + ", onAccent=" + onAccent + ")";
    }
}
