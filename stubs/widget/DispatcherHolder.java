// Stands in for the library object a dispatch lambda (CameraComponent kind 6) is made for: it holds the dispatcher.
package widget;

public class DispatcherHolder {
    public Object dispatcher;
}
