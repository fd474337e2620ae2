package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

import k6.a_2;
import app.codec.t7_2;
import app.camerax.pigeon.b2_2;
import app.camerax.pigeon.c3_2;
import app.camerax.pigeon.ga_2;

public final class ParcelableSettings extends a_2 {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new c3_2(4);
    public final ga_2[] entries;
    public final b2_2 primaryKey;
    public final b2_2 secondaryKey;
    public final String label;
    public final float weight;
    public final String description;
    public final boolean enabled;

    public ParcelableSettings(ga_2[] entries, b2_2 primaryKey, b2_2 secondaryKey, String label, float weight,
            String description, boolean enabled) {
        this.entries = entries;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.label = label;
        this.weight = weight;
        this.description = description;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = t7_2.e(parcel, 20293);
        t7_2.c(parcel, 2, this.entries, flags);
        t7_2.a(parcel, 3, this.primaryKey, flags);
        t7_2.a(parcel, 4, this.secondaryKey, flags);
        t7_2.b(parcel, 5, this.label);
        // Fixed-size fields get a size-4 header before the raw write: the float here, and the
        // boolean below as int 1 or 0.
        t7_2.g(parcel, 6, 4);
        parcel.writeFloat(this.weight);
        t7_2.b(parcel, 7, this.description);
        t7_2.g(parcel, 8, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        t7_2.f(parcel, start);
    }
}
