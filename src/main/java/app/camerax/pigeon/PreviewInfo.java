/*
 * Holds a name, a Rect, a list of points, a label, two floats and a list of tags, and writes them
 * into an Android Parcel. The constructor takes width and height first, then bounds, name, label,
 * points and tags, so its argument order differs from the field order. CREATOR is a ParcelCreator
 * built with 6.
 */
package app.camerax.pigeon;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import codec.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class PreviewInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PreviewInfo> CREATOR = new ParcelCreator(6);
   public final String name;
   public final Rect bounds;
   public final List points;
   public final String label;
   public final float width;
   public final float height;
   public final List tags;

   public PreviewInfo(float width, float height, Rect bounds, String name, String label, ArrayList points, ArrayList tags) {
      this.name = name;
      this.bounds = bounds;
      this.points = points;
      this.label = label;
      this.width = width;
      this.height = height;
      this.tags = tags;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here goes back to finishObjectHeader at the very end, so this call must stay
      // first and finishObjectHeader must stay last; the fields in between are numbered 1 to 7.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.name);
      ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
      ParcelWriter.writeList(parcel, 3, this.points);
      ParcelWriter.writeString(parcel, 4, this.label);
      // Each float goes out through Parcel.writeFloat right after a writeHeader call with its field
      // number (5 for width, 6 for height) and 4.
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeFloat(this.width);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeFloat(this.height);
      ParcelWriter.writeList(parcel, 7, this.tags);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
