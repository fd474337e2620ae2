/*
 * Carries a page id, a Rect, a list and two floats, and writes them to a Parcel as numbered fields
 * 1 to 5 inside one object frame.
 */
package app.camerax.pigeon;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import codec.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class PageEditResult extends parcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<PageEditResult> CREATOR = new ParcelCreator(10);

    public final float bounds;

    public final float bitmap;

    public final Rect name;

    public final List kind;

    public final String pageId;

    /**
     * The fourth argument becomes bitmap and the fifth becomes bounds, matching fields 4 and 5
     * when written.
     */
    public PageEditResult(String str, Rect rect, ArrayList arrayList, float f, float f2) {
        this.pageId  = str;
        this.name  = rect;
        this.kind = arrayList;
        this.bitmap = f;
        this.bounds = f2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.pageId);
        ParcelWriter.writeParcelable(parcel, 2, this.name, i);
        ParcelWriter.writeList(parcel, 3, this.kind);
        // Each float gets a field header with its id and a size of 4 bytes, followed by the raw
        // value.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.bitmap);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.bounds);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
