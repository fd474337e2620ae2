// Stands in for camera-pipe's bounded request counter (its capacity as the graph state is given it).
package seq;

public final class SequenceCounter {
    public final int capacity;

    public SequenceCounter(int capacity) {
        this.capacity = capacity;
    }
}
