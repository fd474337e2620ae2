package app.channel;

/** A call's outcome handed to a pigeon callback: the value or a Failure. */
public final class k1_2 {
    public final Object a;

    public k1_2(Object value) {
        this.a = value;
    }
}
