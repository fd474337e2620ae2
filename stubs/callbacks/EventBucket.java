// Stand-in for the payment SDK's result event receiver: keeps the results delivered to it.
package callbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventBucket {
    public final List<JSONObject> delivered = new ArrayList<>();

    public void deliver(JSONObject result) {
        delivered.add(result);
    }
}
