// Stands in for the library source object a dispatch lambda is made for; dispatchEvent reads it as a DispatcherHolder.
package pipeline;

public class WorkSource extends widget.DispatcherHolder {
}
