// Stand-in for the CameraX Flutter plugin's observer Flutter API: the changes it would send to Dart,
// by the observed instance's identifier, kept for the Dart side to read.
package session;

import java.util.ArrayList;
import java.util.List;

public class CameraObserver {
    public final List<Object[]> changes = new ArrayList<>();

    public void handleState(long id, Object state) {
        changes.add(new Object[]{id, state});
    }

    public void handleFactory(long id, Object value) {
        changes.add(new Object[]{id, value});
    }
}
