// Stand-in for datatransport's BackendRegistry.
package backend;

public interface BackendSet {
}
