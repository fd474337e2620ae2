package app.camerax.pigeon;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.Locale;
import java.util.Set;

public abstract class SurfaceCombinationDevices {
    /**
     * Checks whether the device is a Samsung device that supports extra surface combinations.
     *
     * <p>Supports ExtraSupportedSurfaceCombinationsQuirk on Samsung devices.
     */
    public static boolean isSamsungWithExtraSurfaceCombinations() {
        boolean isSamsung = Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung");
        if (!isSamsung) {
            return false;
        }
        // Upper-cased with Locale.ROOT so the result doesn't change with the device's default
        // locale.
        String upperCase = Build.MODEL.toUpperCase(Locale.ROOT);
        // Returns on the first pattern that strings.StringMatching.startsWith accepts; an empty d gives false.
        for (String pattern : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (strings.StringMatching.startsWith(upperCase, pattern, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Some device needs to apply extra surface combinations.
     *
     * <p>Supports ExtraSupportedSurfaceCombinationsQuirk on Google devices.
     */
    public static boolean isGoogleWithExtraSurfaceCombinations() {
        boolean isGoogle = Build.MANUFACTURER.equalsIgnoreCase("Google") || Build.BRAND.equalsIgnoreCase("Google");
        if (!isGoogle) {
            return false;
        }
        String upperCase = Build.MODEL.toUpperCase(Locale.ROOT);
        // Unlike the Samsung check, this needs the whole upper-cased model to be an exact member
        // of c.
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperCase);
    }
}
