// Stands in for a datatransport TransportContext.
package transportcontext;

public class TransportEvent {
}
