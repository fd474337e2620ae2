package app.camerax.pigeon;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class ExtraCroppingDevices {
  /**
   * Checks whether the model requires an extra crop.
   */
  public static boolean needsExtraCropping() {
    boolean isSamsung =
        Build.MANUFACTURER.equalsIgnoreCase("Samsung")
            || Build.BRAND.equalsIgnoreCase("Samsung");
    if (!isSamsung) {
      return false;
    }

    LinkedHashMap models = ExtraCroppingQuirk.a;
    // Locale.ROOT keeps the upper-casing independent of the device language.
    String model = Build.MODEL.toUpperCase(Locale.ROOT);
    // get alone returns null both for an unlisted model and for a model listed without a range, so
    // containsKey tells them apart.
    if (models.containsKey(model)) {
      // A listed model without an API level range needs the crop on every API level.
      Range range = (Range) models.get(model);
      if (range != null) {
        // Range.contains includes both ends.
        return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
      }
      return true;
    }
    return false;
  }
}
