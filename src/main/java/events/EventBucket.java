package events;

import android.os.RemoteException;

import apicalls.RemoteCall;

import com.google.android.gms.common.internal.GmsClient;

import tasks.TaskSource;

import telemetry.TelemetryServiceProxy;

import telemetrydata.TelemetryPayload;

/**
 * Merged holder and remote call: kind 1 holds the loaded device quirks; kind 27 sends a
 * TelemetryPayload to the telemetry service.
 */
public final class EventBucket implements RemoteCall {
    public final Object primary;
    public final int kind;

    public EventBucket(int kind) {
        this(null, kind);
    }

    public EventBucket(Object primary, int kind) {
        this.primary = primary;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, TaskSource source) throws RemoteException {
        ((TelemetryServiceProxy) ((GmsClient) client).getService()).log((TelemetryPayload) primary);
        source.setResult(null);
    }
}
