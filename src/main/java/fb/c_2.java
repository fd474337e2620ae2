package fb;

/** A mutex; d releases it for the given owner. */
public interface c_2 {
    void d(Object owner);
}
