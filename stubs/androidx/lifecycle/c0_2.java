// Stand-in for AndroidX's LiveData Observer (served only as an AAR).
package androidx.lifecycle;

public interface c0_2 {
    void onChanged(Object value);
}
