// Stand-in for androidx.window's WindowBackend: registers layout consumers (a).
package s3;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Object> consumers = new ArrayList<>();

    public void a(android.app.Activity activity, Object executor, Object consumer) {
        consumers.add(consumer);
    }
}
