package app.camera;

/** A role marker of merged classes. */
public interface OrderedMap {
}
