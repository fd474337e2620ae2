// Stand-in for Google Play services' TaskApiCall and its builder: the remote operation, the
// features it needs and its method key.
package apicalls;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
    public int methodKey;
    public Object features;
    public boolean autoResolveFeatures;
    public Object operation;

    public TaskApiCall() {
    }

    public TaskApiCall(TaskApiCall builder, Feature[] features,
            boolean autoResolveFeatures, int methodKey) {
        this.operation = builder.operation;
        this.features = features;
        this.autoResolveFeatures = autoResolveFeatures;
        this.methodKey = methodKey;
    }
}
