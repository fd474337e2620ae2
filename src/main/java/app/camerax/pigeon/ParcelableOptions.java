package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

import k6.a_2;
import app.codec.t7_2;
import app.camerax.pigeon.c3_2;

public final class ParcelableOptions extends a_2 {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new c3_2(9);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int count;
    public final boolean flagA;
    public final boolean flagB;

    /**
     * The parameter order differs from the field order: flagA comes before count, and fourth comes
     * after it.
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
        // Writes ids 1 to 7. flagA, count and flagB each get a size-4 header, booleans go as int 1
        // or 0, and f closes with start.
        int start = t7_2.e(parcel, 20293);
        t7_2.b(parcel, 1, this.first);
        t7_2.b(parcel, 2, this.second);
        t7_2.b(parcel, 3, this.third);
        t7_2.g(parcel, 4, 4);
        parcel.writeInt(this.flagA ? 1 : 0);
        t7_2.g(parcel, 5, 4);
        parcel.writeInt(this.count);
        t7_2.b(parcel, 6, this.fourth);
        t7_2.g(parcel, 7, 4);
        parcel.writeInt(this.flagB ? 1 : 0);
        t7_2.f(parcel, start);
    }
}
