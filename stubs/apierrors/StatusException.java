// Stand-in for Google Play services' ApiException.
package apierrors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // A null status message shows as "null" here, where Play services' ApiException writes an
        // empty string.
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
