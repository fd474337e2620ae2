// Stand-in for AndroidX's LiveData Observer (served only as an AAR).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
