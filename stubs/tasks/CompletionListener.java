// Stand-in for Google Play services' OnCompleteListener.
package tasks;

public interface CompletionListener {
    void addListener(Task task);
}
