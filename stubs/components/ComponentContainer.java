// Stand-in for Firebase's ComponentContainer.
package components;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(Class type);
}
