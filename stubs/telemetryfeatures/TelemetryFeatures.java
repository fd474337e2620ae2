// Stand-in for Google Play services' telemetry feature list.
package telemetryfeatures;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] FEATURES = {FEATURE};

    private TelemetryFeatures() {
    }
}
