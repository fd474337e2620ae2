// Stand-in for androidx.window's consumer that sends each layout into the producer's channel.
package c9;

public final class o_2 {
    public final Object producer;
    public final int kind;

    public o_2(Object producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }
}
