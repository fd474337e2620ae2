// Stand-in for Google Play services' TelemetryData: a version and the method invocations logged.
package telemetrydata;

import android.os.Parcel;

import java.util.List;

public final class TelemetryPayload {
    public final int version;
    public final List<String> invocations;

    public TelemetryPayload(int version, List<String> invocations) {
        this.version = version;
        this.invocations = invocations;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeStringList(invocations);
    }
}
