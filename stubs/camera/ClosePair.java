// Stand-in for camera-pipe's closeable surface token.
package camera;

public class ClosePair {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
