/*
 * Holds the same seven values as PreviewInfo and writes them into a Parcel, but in a different
 * field order: tags are field 5 and the floats are fields 6 and 7. CREATOR is a ParcelCreator
 * built with 7.
 */
package app.camerax.pigeon;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import codec.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class CaptureInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CaptureInfo> CREATOR = new ParcelCreator(7);
    public final String name;
    public final Rect bounds;
    public final List points;
    public final String label;
    public final List tags;
    public final float width;
    public final float height;

    public CaptureInfo(float width, float height, Rect bounds, String name, String label, ArrayList points, ArrayList tags) {
        this.name = name;
        this.bounds = bounds;
        this.points = points;
        this.label = label;
        this.tags = tags;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start value goes back to finishObjectHeader after every field, so new writes belong
        // between this call and the last one.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeList(parcel, 3, this.points);
        ParcelWriter.writeString(parcel, 4, this.label);
        ParcelWriter.writeList(parcel, 5, this.tags);
        // Width and height are written as raw floats, each after a writeHeader call with its field
        // number and 4.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.height);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
