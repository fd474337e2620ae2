// Stand-in for a camera-pipe graph event offered to a ProcessingQueue.
package graph;

public class GraphEvent {
}
