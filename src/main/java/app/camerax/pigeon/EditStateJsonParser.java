/*
 * Builds a ScanPage from a JSON object. The corners, id, original and edits keys are required, and
 * a missing one throws JSONException; rotation, detected and every field inside edits fall back to
 * 0 or false.
 */
package app.camerax.pigeon;

import app.drametor.ui.ImageEdits;
import app.drametor.ui.ScanPage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EditStateJsonParser {
    public static ScanPage fromJson(JSONObject json) throws JSONException {
        JSONArray cornersJson = json.getJSONArray("corners");
        String id = json.getString("id");
        id.getClass();
        String original = json.getString("original");
        original.getClass();
        float[] corners = new float[8];
        // Reads exactly the first eight corner values; fewer throws JSONException and extra ones
        // are ignored.
        for (int i = 0; i < 8; i++) {
            corners[i] = (float) cornersJson.getDouble(i);
        }
        int rotation = json.optInt("rotation");
        JSONObject editsJson = json.getJSONObject("edits");
        editsJson.getClass();
        ImageEdits edits = new ImageEdits(editsJson.optInt("mode"), (float) editsJson.optDouble("brightness", 0.0d), (float) editsJson.optDouble("contrast", 0.0d), (float) editsJson.optDouble("whiteBalance", 0.0d), (float) editsJson.optDouble("shadow", 0.0d), (float) editsJson.optDouble("background", 0.0d), (float) editsJson.optDouble("sharpen", 0.0d));
        boolean detected = json.optBoolean("detected");
        return new ScanPage(id, original, corners, rotation, edits, detected);
    }
}
