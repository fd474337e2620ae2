// Stand-in for Google Play services' Api.AbstractClientBuilder: builds an API's client.
package apidef;

import android.content.Context;
import android.os.Looper;

import common.CameraContext;

import connection.ConnectionListener;

public abstract class ClientBuilder {
    public abstract Object buildClient(Context context, Looper looper, CameraContext settings,
            Object options, ConnectionListener connected, ConnectionListener failed);
}
