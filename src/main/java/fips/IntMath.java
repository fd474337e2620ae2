package fips;

import runtime.Platform;

/** Which algorithms may run under the FIPS switch ({@link Platform#isAndroidRuntime}). */
public final class IntMath {
    /** No BoringCrypto module is present in this build. */
    private static final boolean FIPS_MODULE_AVAILABLE = false;

    private IntMath() {
    }

    /** Mode 2: algorithms that need the BoringCrypto module when FIPS-only is on. */
    public static boolean isModeAvailable(int mode) {
        return !Platform.isAndroidRuntime() || (mode == 2 && FIPS_MODULE_AVAILABLE);
    }

    /** Mode 1: algorithms that are not FIPS algorithms at all. */
    public static boolean isModeAllowed(int mode) {
        return !Platform.isAndroidRuntime();
    }
}
