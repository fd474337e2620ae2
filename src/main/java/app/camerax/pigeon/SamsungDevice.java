/*
 * Returns true only when Build.MANUFACTURER, or Build.BRAND if that fails, equals a fixed name,
 * ignoring case, and StringMatching.equalsIgnoreCase(Build.DEVICE, "m55xq") also holds.
 */
package app.camerax.pigeon;

import android.os.Build;

import strings.StringMatching;

public abstract class SamsungDevice {
   public static boolean isSamsung() {
      boolean isSamsungBrand;
      check: {
         String name = Build.MANUFACTURER;
         if (!name.equalsIgnoreCase("Samsung")) {
            name = Build.BRAND;
            if (!name.equalsIgnoreCase("Samsung")) {
               isSamsungBrand = false;
               break check;
            }
         }

         isSamsungBrand = true;
      }

      boolean result;
      if (isSamsungBrand) {
         // The device string is tested only after the name test passes; otherwise the result stays
         // false.
         result = StringMatching.equalsIgnoreCase(Build.DEVICE, "m55xq");
      } else {
         result = false;
      }

      return result;
   }
}
