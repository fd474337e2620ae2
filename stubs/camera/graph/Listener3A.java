// Stands in for camera-pipe's Listener3A: a request listener of the graph that its 3A controller reads.
package camera.graph;

import camera.pipe.GraphListener;

public final class Listener3A implements GraphListener {
}
