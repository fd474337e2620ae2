// Stands in for a library task's result holder: b receives the result list.
package z8;

import java.util.List;

public final class b {
    public final Listener b;

    public b(Listener listener) {
        this.b = listener;
    }

    public interface Listener {
        void a(List list);
    }
}
