// Stand-in for Google Play services' TelemetryLoggingOptions: the API name sent with each log.
package telemetrydata;

import gmsapi.ApiOptions;

public final class TelemetryOptions extends ApiOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
