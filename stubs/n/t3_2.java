// Stands in for ML Kit's log-event builder whose seven slots SessionConfig copies.
package n;

public class t3_2 {
    public Object a;
    public Object b_3;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
