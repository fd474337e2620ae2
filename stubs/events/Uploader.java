// Stands in for datatransport's uploader over the event store.
package events;

import android.content.Context;

import digest.DigestFactory;
import keyagreement.KeyAgreementFactory;
import transportcontext.TransportEvent;

public class Uploader {
    public Uploader(Context context, KeyAgreementFactory wallClock, DigestFactory uptimeClock, int kind) {
    }

    public void upload(TransportEvent context, int attempt, boolean force) {
    }
}
