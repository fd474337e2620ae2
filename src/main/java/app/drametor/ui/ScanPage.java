/*
 * Holds one scanned page: its id, source image URI, four crop corners, rotation, image adjustments
 * and whether the corners came from detection. The short constructor fills defaults from a bit
 * mask, copyWith derives a page with new corners and edits, and toJson writes every field into a
 * JSONObject. equals and hashCode cover all six fields, subject to how corners are compared.
 */
package app.drametor.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.camerax.pigeon.CropGeometry;

import java.util.Collections;

import app.hashing.HashCodes;


import kotlin.jvm.internal.Intrinsics;

public final class ScanPage {
    public float[] corners;
    public final boolean detected;
    public ImageEdits edits;
    public final String originalUri;
    public final String pageId;
    public int rotation;

    // Bits in defaults select a default page id (1), default corners (4) and detected = false (32).
    public ScanPage(String pageId, String originalUri, float[] corners, boolean detected, int defaults) {
        // This path always starts at rotation 0 with all-zero ImageEdits; for example, defaults 5
        // gives a random UUID id and unit-square corners, while detected keeps the value passed
        // in.
        this((defaults & 1) != 0 ? UUID.randomUUID().toString() : pageId, originalUri, (defaults & 4) != 0 ? CropGeometry.unitSquareCorners() : corners, 0, new ImageEdits(0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f), (defaults & 32) != 0 ? false : detected);
    }

    /**
     * Keeps id, URI, rotation and detected from source and takes corners and edits from the
     * caller; source itself is not modified.
     */
    public static ScanPage copyWith(ScanPage source, float[] corners, ImageEdits imageEdits) {
        String pageId = source.pageId;
        String originalUri = source.originalUri;
        int rotation = source.rotation;
        boolean detected = source.detected;
        pageId.getClass();
        originalUri.getClass();
        return new ScanPage(pageId, originalUri, corners, rotation, imageEdits, detected);
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("id", this.pageId).put("original", this.originalUri);
            float[] cornerValues = this.corners;
            cornerValues.getClass();
            List cornerList;
            // The length switch only picks the list type; every value becomes one element, so 8
            // corner values become an 8-element JSON array.
            switch (cornerValues.length) {
                case 0:
                    cornerList = Collections.EMPTY_LIST;
                    break;
                case 1:
                    cornerList = Collections.singletonList(cornerValues[0]);
                    break;
                default:
                    ArrayList arrayList = new ArrayList(cornerValues.length);
                    for (float value : cornerValues) {
                        arrayList.add(Float.valueOf(value));
                    }
                    cornerList = arrayList;
                    break;
            }
            JSONObject withCorners = json.put("corners", new JSONArray(cornerList)).put("rotation", this.rotation);
            ImageEdits imageEdits = this.edits;
            imageEdits.getClass();
            // edits must be non-null here; the nested object stores mode and six float adjustments
            // under fixed key names that any reader must match.
            return withCorners.put("edits", new JSONObject().put("mode", imageEdits.mode).put("brightness", Float.valueOf(imageEdits.brightness)).put("contrast", Float.valueOf(imageEdits.contrast)).put("whiteBalance", Float.valueOf(imageEdits.whiteBalance)).put("shadow", Float.valueOf(imageEdits.shadow)).put("background", Float.valueOf(imageEdits.background)).put("sharpen", Float.valueOf(imageEdits.sharpen))).put("detected", this.detected);
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; sneakyThrow rethrows it, and any other
            // failure, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanPage)) {
            return false;
        }
        ScanPage scanPage = (ScanPage) other;
        if (!Intrinsics.areEqual(this.pageId, scanPage.pageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalUri, scanPage.originalUri)) {
            return false;
        }
        // Intrinsics.areEqual on float arrays calls Object.equals, which is reference identity, so
        // two pages holding distinct arrays with equal values are unequal, while hashCode hashes
        // array contents.
        if (!Intrinsics.areEqual(this.corners, scanPage.corners) || this.rotation != scanPage.rotation || !Intrinsics.areEqual(this.edits, scanPage.edits)) {
            return false;
        }
        return this.detected == scanPage.detected;
    }

    @Override
    public final int hashCode() {
        // Folds pageId, originalUri, corners contents, rotation, edits and detected in that order,
        // multiplying by 31 at each step, with rotation mixed in through HashCodes.combine.
        return Boolean.hashCode(this.detected) + ((this.edits.hashCode() + HashCodes.combine(this.rotation, (Arrays.hashCode(this.corners) + ((this.originalUri.hashCode() + (this.pageId.hashCode() * 31)) * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScanPage(id=" + this.pageId + ", original=" + this.originalUri + ", corners=" + Arrays.toString(this.corners) + ", rotation=" + this.rotation + ", edits=" + this.edits + ", detected=" + this.detected + ")";
    }

    public ScanPage(String pageId, String originalUri, float[] corners, int rotation, ImageEdits edits, boolean detected) {
        // pageId, originalUri and corners must be non-null, since getClass throws
        // NullPointerException on null; edits is not checked here.
        pageId.getClass();
        originalUri.getClass();
        corners.getClass();
        this.pageId = pageId;
        this.originalUri = originalUri;
        this.corners = corners;
        this.rotation = rotation;
        this.edits = edits;
        this.detected = detected;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
