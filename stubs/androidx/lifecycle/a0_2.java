// Stand-in for AndroidX's LiveData (served only as an AAR): d() is getValue.
package androidx.lifecycle;

public class a0_2 {
    private volatile Object value;

    public a0_2(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public final java.util.List<c0_2> observers = new java.util.ArrayList<>();

    /** removeObserver */
    public void h(c0_2 observer) {
        observers.remove(observer);
    }
}
