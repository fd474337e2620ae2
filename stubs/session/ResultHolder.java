// Stand-in for a result holder with its result/error callback.
package session;

import java.util.List;

public class ResultHolder {
    public interface Callback {
        void onResult(List result);

        void onError(Throwable error);
    }

    public final Callback callback;

    public ResultHolder(Callback callback) {
        this.callback = callback;
    }
}
