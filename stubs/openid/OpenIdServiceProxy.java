// Stand-in for HeyTap's IOpenID.Stub.Proxy: the binder of the OpenID service.
package openid;

import android.os.IBinder;

public final class OpenIdServiceProxy {
    public final IBinder remote;

    public OpenIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
