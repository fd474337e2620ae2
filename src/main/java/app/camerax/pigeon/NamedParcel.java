/*
 * Holds one string and writes it to a Parcel as field 2 of a header-framed object; CREATOR
 * supplies the reading side.
 */
package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

import codec.ParcelWriter;

public final class NamedParcel extends parcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedParcel> CREATOR = new ParcelCreator(3);

    public final String text;

    public NamedParcel(String str) {
        this.text = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader once every field has been
        // written.
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
