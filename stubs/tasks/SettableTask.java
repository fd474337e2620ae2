// Stand-in for Google Play services' Task implementation.
package tasks;

public class SettableTask extends Task {
    public void setResult(Object value) {
        result = value;
        complete = true;
        flush();
    }

    public void setException(Exception error) {
        exception = error;
        complete = true;
        flush();
    }
}
