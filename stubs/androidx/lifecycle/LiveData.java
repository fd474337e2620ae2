// Stand-in for AndroidX's LiveData (served only as an AAR). Observers belong to the one lifecycle
// owner, the activity: they get the current value when they start observing, then each new value.
package androidx.lifecycle;

public class LiveData {
    private volatile Object value;

    public LiveData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        for (Observer observer : new java.util.ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void observe(Observer observer) {
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void removeObservers() {
        observers.clear();
    }

    public final java.util.List<Observer> observers = new java.util.ArrayList<>();

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
