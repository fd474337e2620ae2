/*
 * Immutable settings record holding an entry array, two key parcelables, a label, a weight, a
 * description and an enabled flag. writeToParcel writes them to a Parcel as one tagged object with
 * field numbers 2 to 8, in that order.
 */
package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import codec.ParcelWriter;

public final class ParcelableSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator(4);
    public final SettingsEntryParcel[] entries;
    public final SettingsKeyParcel primaryKey;
    public final SettingsKeyParcel secondaryKey;
    public final String label;
    public final float weight;
    public final String description;
    public final boolean enabled;

    public ParcelableSettings(SettingsEntryParcel[] entries, SettingsKeyParcel primaryKey,
            SettingsKeyParcel secondaryKey, String label, float weight,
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
        // start marks where the object header begins, and finishObjectHeader must receive it after
        // the last field.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Numbering starts at 2, and no field 1 is written.
        ParcelWriter.writeTypedArray(parcel, 2, this.entries, flags);
        // Nested parcelables are written with the same flags that writeToParcel received.
        ParcelWriter.writeParcelable(parcel, 3, this.primaryKey, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.secondaryKey, flags);
        ParcelWriter.writeString(parcel, 5, this.label);
        // weight is written as a 4-byte float right after its header.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.weight);
        ParcelWriter.writeString(parcel, 7, this.description);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // enabled is stored as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
