package app.camerax.pigeon;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PageEditResult extends k6.a_2 {
    public static final Parcelable.Creator<PageEditResult> CREATOR = new ParcelCreator(10);

    public final float bounds;

    public final float bitmap;

    public final Rect name;

    public final List kind;

    public final String pageId;

    /**
     * The fourth argument goes into bitmap and the fifth into bounds.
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
        int beginHeader = w6.t7_2.e(parcel, 20293);
        w6.t7_2.b(parcel, 1, this.pageId);
        w6.t7_2.a(parcel, 2, this.name, i);
        w6.t7_2.d(parcel, 3, this.kind);
        // Fields 4 and 5 are written as raw 4-byte floats: bitmap first, then bounds. A reader
        // must take them in that order.
        w6.t7_2.g(parcel, 4, 4);
        parcel.writeFloat(this.bitmap);
        w6.t7_2.g(parcel, 5, 4);
        parcel.writeFloat(this.bounds);
        w6.t7_2.f(parcel, beginHeader);
    }
}
