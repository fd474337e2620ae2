// Stand-in for Google Play services' GmsClient: the service is an in-process binder that accepts
// the calls made with the client's interface descriptor and counts them.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import common.ClientSettings;

import connection.ConnectionListener;

import com.google.android.gms.common.Feature;

public abstract class GmsClient {
    public final Context context;
    public final Looper looper;
    public final ClientSettings settings;
    public final ServiceBinder serviceBinder = new ServiceBinder();
    private IInterface service;

    /**
     * The serviceId and both listeners are dropped, and nothing connects.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionListener connected, ConnectionListener failed) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
    }

    public abstract int f();

    public abstract IInterface m(IBinder binder);

    public abstract Feature[] o();

    public abstract Bundle p();

    public abstract String r();

    public abstract String s();

    public abstract boolean t();

    public IInterface getService() {
        if (service == null) {
            service = m(serviceBinder);
        }
        return service;
    }

    public final class ServiceBinder extends Binder {
        public int calls;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(r());
            calls++;
            return true;
        }
    }
}
