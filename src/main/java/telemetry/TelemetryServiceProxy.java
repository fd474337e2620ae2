/*
 * Sends telemetry payloads over a binder: log packs the interface token and the payload into a
 * parcel and makes transaction 1 as a one-way call.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import telemetrydata.TelemetryPayload;

/** The caller's side of IClientTelemetryService: one one-way call that logs telemetry. */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void log(TelemetryPayload payload) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The interface token goes first so that the receiving side can check the descriptor
            // before it reads the payload.
            data.writeInterfaceToken(descriptor);
            payload.writeToParcel(data, 0);
            // With FLAG_ONEWAY the call returns without waiting and no reply parcel is needed,
            // hence null.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when writeToParcel or
            // transact throws.
            data.recycle();
        }
    }
}
