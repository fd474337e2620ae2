/*
 * Immutable record of four strings, a count and two flags that writes itself to an Android Parcel
 * as one tagged object. writeToParcel writes field numbers 1 to 7 in order between a begin and a
 * finish header.
 */
package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import codec.ParcelWriter;

public final class ParcelableOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelCreator(9);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int count;
    public final boolean flagA;
    public final boolean flagB;

    /**
     * The parameter order differs from the field order: flagA and count come before fourth.
     */
    public ParcelableOptions(String first, String second, String third, boolean flagA, int count, String fourth,
            boolean flagB) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.count = count;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object begins, and finishObjectHeader must get it after the last
        // field.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        // Primitives get an explicit header of size 4 followed by the raw int, and booleans are
        // written as 1 or 0.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flagA ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        // fourth takes field 6, after count, matching the constructor's order.
        ParcelWriter.writeString(parcel, 6, this.fourth);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.flagB ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
