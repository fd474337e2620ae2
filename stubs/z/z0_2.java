// Stand-in for camera-pipe's capture pipeline: i and l start a capture and give its deferred result.
package z;

import java.util.Map;

public class z0_2 {
    public static z0_2 m(z0_2 pipeline) {
        return pipeline;
    }

    public Object i(Map requests, p0.r0_2 params) {
        wa.CompletableDeferred deferred = new wa.CompletableDeferred();
        deferred.P(requests);
        return deferred;
    }

    public Object l(a_2 key, Map requests) {
        wa.CompletableDeferred deferred = new wa.CompletableDeferred();
        deferred.P(requests);
        return deferred;
    }
}
