// Stands in for the library dispatcher that hands a target on to the entry at an index.
package dispatch;

import targets.DispatchTarget;

public interface StateDispatcher {
    void dispatch(DispatchTarget target, int index, boolean last);
}
