package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a single string, written as field number 2.
 */
public final class NamedParcel extends k6.a_2 {
    public static final Parcelable.Creator<NamedParcel> CREATOR = new ParcelCreator(3);

    public final String text;

    public NamedParcel(String str) {
        this.text = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = w6.t7_2.e(parcel, 20293);
        w6.t7_2.b(parcel, 2, this.text);
        w6.t7_2.f(parcel, beginHeader);
    }
}
