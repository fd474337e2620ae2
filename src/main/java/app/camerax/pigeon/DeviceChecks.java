/*
 * Answers two questions about the running Android device from Build fields: whether its
 * manufacturer or brand matches a given name, and whether the chipset tests in isUnisoc pass.
 */
package app.camerax.pigeon;

import android.os.Build;

import java.util.Locale;

import strings.StringMatching;

public abstract class DeviceChecks {
   public static boolean isBrand(String brandName) {
      boolean result;
      check: {
         String name = Build.MANUFACTURER;
         // Case is ignored, and BRAND is read only when MANUFACTURER does not match; a match on
         // either one returns true.
         if (!name.equalsIgnoreCase(brandName)) {
            name = Build.BRAND;
            if (!name.equalsIgnoreCase(brandName)) {
               result = false;
               break check;
            }
         }

         result = true;
      }

      return result;
   }

   public static boolean isUnisoc() {
      boolean result;
      // On API 31 and later, SOC_MANUFACTURER is tested first. Otherwise the lowercased
      // Build.HARDWARE goes to StringMatching.startsWith with "ums", and, for the brand checked
      // through isBrand, to StringMatching.startsWith again with "sp".
      if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
         result = true;
      } else {
         String hardware = Build.HARDWARE;
         result = StringMatching.startsWith(hardware.toLowerCase(Locale.ROOT), "ums", false);
         if (!result && isBrand("Itel")) {
            String lowerHardware = hardware.toLowerCase(Locale.ROOT);
            if (StringMatching.startsWith(lowerHardware, "sp", false)) {
               result = true;
            }
         }
      }

      return result;
   }
}
