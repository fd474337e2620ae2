package ranges;

import java.util.Iterator;

/** An int progression from first to last (inclusive) by step. */
public class IntProgression implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public IntProgression(int first, int last, int step) {
        this.a = first;
        this.b = last;
        this.c = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(a, b, c);
    }
}
