// Stand-in for CameraX's set of session observers.
package sets;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverSet {
    public final Set observers = new LinkedHashSet();
}
