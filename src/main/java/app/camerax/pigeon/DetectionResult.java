/*
 * Carries one detection result (a label, a bounding Rect, points, a language and an element list)
 * and writes it to a Parcel as numbered fields.
 */
package app.camerax.pigeon;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import codec.ParcelWriter;
import java.util.ArrayList;
import java.util.List;
import parcel.AbstractSafeParcelable;

public final class DetectionResult extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DetectionResult> CREATOR = new ParcelCreator(5);

  public final String label;

  public final Rect bounds;

  public final List points;

  public final String language;

  public final List elements;

  /**
   * The lists are stored by reference, so later changes the caller makes to them show through
   * these fields.
   */
  public DetectionResult(
      String label, Rect bounds, ArrayList points, String language, ArrayList elements) {
    this.label = label;
    this.bounds = bounds;
    this.points = points;
    this.language = language;
    this.elements = elements;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Field ids 1 to 5 follow the constructor's order. The position returned by beginObjectHeader
    // must be passed to finishObjectHeader after the last field is written.
    int objectHeader = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeString(out, 1, label);
    ParcelWriter.writeParcelable(out, 2, bounds, flags);
    ParcelWriter.writeList(out, 3, points);
    ParcelWriter.writeString(out, 4, language);
    ParcelWriter.writeList(out, 5, elements);
    ParcelWriter.finishObjectHeader(out, objectHeader);
  }
}
