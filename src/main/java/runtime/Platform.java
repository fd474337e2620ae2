package runtime;

/**
 * The crypto build's FIPS switch: true when only FIPS-validated primitives may be used. This build
 * has no FIPS module, so it is off and the platform's default providers are used.
 */
public final class Platform {
    private static final boolean ONLY_FIPS = false;

    private Platform() {
    }

    public static boolean isAndroidRuntime() {
        return ONLY_FIPS;
    }
}
