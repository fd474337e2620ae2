/*
 * Holds one immutable payment request record, built only through create because the constructor is
 * private. timeMillis is accepted but not stored, while status, payload, sequence and digest are
 * kept as given.
 */
package app.callback;

import app.digest.DigestFactory;
import app.payload.TextPayload;

/** A payment request record: its status code, payload, sequence number and digest. */
public final class Callback {
    public final String status;
    public final TextPayload payload;
    public final short sequence;
    public final DigestFactory digest;

    private Callback(String status, long timeMillis, TextPayload payload, short sequence, DigestFactory digest) {
        this.status = status;
        this.payload = payload;
        this.sequence = sequence;
        this.digest = digest;
    }

    public static Callback create(String status, long timeMillis, TextPayload payload, short sequence, DigestFactory digest) {
        return new Callback(status, timeMillis, payload, sequence, digest);
    }
}
