package tracking;

/** A role marker of merged classes. */
public interface Tracker {
}
