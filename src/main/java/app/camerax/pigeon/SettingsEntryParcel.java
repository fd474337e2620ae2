/*
 * Holds a settings entry name and writes it to a Parcel as field 1 of a safe-parcelable object.
 */
package app.camerax.pigeon;

import android.os.Parcel;

import codec.ParcelWriter;

import parcel.AbstractSafeParcelable;

/** A text-recognizer settings entry parcel. */
public final class SettingsEntryParcel extends AbstractSafeParcelable {
    public final String name;

    public SettingsEntryParcel(String name) {
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader takes the position returned by beginObjectHeader, so the two calls
        // must bracket the field writes.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
