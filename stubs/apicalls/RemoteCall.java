// Stand-in for Google Play services' RemoteCall: the work of a call against a connected client.
package apicalls;

import android.os.RemoteException;

import tasks.TaskSource;

public interface RemoteCall {
    void accept(Object client, TaskSource source) throws RemoteException;
}
