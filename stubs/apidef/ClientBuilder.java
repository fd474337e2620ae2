// Stand-in for Google Play services' Api.AbstractClientBuilder: builds an API's client.
package apidef;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

import connection.ConnectionListener;

public abstract class ClientBuilder {
    public abstract Object buildClient(Context context, Looper looper, ClientSettings settings,
            Object options, ConnectionListener connected, ConnectionListener failed);
}
