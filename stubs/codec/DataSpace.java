// Stand-in for CameraX's VideoEncoderDataSpace.
package codec;

public final class DataSpace {
    public static final DataSpace DEFAULT = new DataSpace(0, 0, 0);
    public static final DataSpace FALLBACK = new DataSpace(1, 2, 3);

    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataSpace && ((DataSpace) other).standard == standard
                && ((DataSpace) other).transfer == transfer && ((DataSpace) other).range == range;
    }

    @Override
    public int hashCode() {
        return (standard * 31 + transfer) * 31 + range;
    }
}
