// Stand-in for Google Play services' GoogleApi: scheduled calls run at once against the API's
// client, which talks to the in-process service of the GmsClient stand-in.
package gmsapi;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import apicalls.TaskApiCall;
import apicalls.RemoteCall;

import apidef.ApiDescriptor;

import common.ClientSettings;

import tasks.SettableTask;
import tasks.TaskSource;

public class ApiClient {
    public final Context context;
    public final ApiDescriptor api;
    public final ApiOptions options;
    public final ApiSettings settings;
    public Object client;

    public ApiClient(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the call's remote operation on the client; the task completes as the call says. */
    public SettableTask schedule(int method, TaskApiCall call) {
        if (client == null) {
            client = api.builder.buildClient(context, Looper.getMainLooper(), new ClientSettings(),
                    options, null, null);
        }
        TaskSource source = new TaskSource();
        try {
            ((RemoteCall) call.operation).accept(client, source);
        } catch (RemoteException | RuntimeException e) {
            source.setException(e);
        }
        return source.task;
    }
}
