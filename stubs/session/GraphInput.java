// Stand-in for the camera-graph input a capture node is built on.
package session;

public class GraphInput {
}
