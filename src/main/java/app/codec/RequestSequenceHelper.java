/*
 * Builds a Callback record stamped with the current time, the context holder's identifier and the
 * next stored sequence number. On any error it falls back to a zeroed record.
 */
package app.codec;

import android.content.Context;

import app.callback.Callback;
import app.context.ContextHolder;
import app.digest.DigestFactory;
import app.payload.TextPayload;
import app.storage.SequenceLock;
import app.storage.SequenceStore;

public abstract class RequestSequenceHelper {
    private static final String EX_SUCCESS = "EX";
    private static final String NO_PRODUCT = "NP";

    public static Callback createRecord() {
        Callback callback = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TextPayload payload = new TextPayload(ContextHolder.getInstance().getIdentifier());
            Context context = ContextHolder.getInstance().context;
            long sequence;
            // Holding the SequenceLock class monitor makes calls to SequenceStore.nextValue wait
            // for any other code that locks the same class.
            synchronized (SequenceLock.class) {
                sequence = SequenceStore.nextValue(context, "alipay_cashier_ap_seq_v");
            }
            // The sequence is narrowed to 16 bits; for example, 70000 becomes 4464.
            return Callback.create(NO_PRODUCT, currentTimeMillis, payload, (short) (int) sequence, new DigestFactory(14));
        } catch (Exception e) {
            // Any failure switches to the "EX" record with time 0, empty text and sequence 0. If
            // that also throws, null is returned.
            try {
                return Callback.create(EX_SUCCESS, 0L, new TextPayload(""), (short) 0, new DigestFactory(14));
            } catch (Exception unused) {
                return callback;
            }
        }
    }
}
