// Stands in for the library slot that holds the dispatch lambda registered in it.
package ui;

public class ActionSlot {
    public Object action;
}
