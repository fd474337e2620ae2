// Stands in for the library source object a dispatch lambda is made for (no member of it is read).
package pipeline;

public class WorkSource {
}
