// Stands in for the library target a dispatcher hands an event to (no member of it is read).
package targets;

public class DispatchTarget {
}
