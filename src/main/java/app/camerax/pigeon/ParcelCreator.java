package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

/** The CREATOR of the text parcels (kind = which one); they are only written here, never read back. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("Reading text parcel " + kind + " is not supported");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
