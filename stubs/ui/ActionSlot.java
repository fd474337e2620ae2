// Stands in for the library slot that holds the dispatch lambda registered in it; the lambda hands it on as the DispatchTarget.
package ui;

public class ActionSlot extends targets.DispatchTarget {
    public Object action;
}
