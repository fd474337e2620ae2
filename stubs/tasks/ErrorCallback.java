// Stand-in for Google Play services' OnFailureListener.
package tasks;

public interface ErrorCallback {
    void onFailure(Exception e);
}
