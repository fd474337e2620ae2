/*
 * Holds a name and a tag list and writes them into an Android Parcel. CREATOR is a ParcelCreator
 * built with 8.
 */
package app.camerax.pigeon;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import codec.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class SessionInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelCreator(8);
   public final String name;
   public final List tags;

   public SessionInfo(String name, ArrayList tags) {
      this.name = name;
      this.tags = tags;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The start value goes back into finishObjectHeader after the name (field 1) and the tags
      // (field 2), so those writes must stay between the two calls.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.name);
      ParcelWriter.writeList(parcel, 2, this.tags);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
