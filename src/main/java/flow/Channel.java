package flow;

/** A role marker of merged classes. */
public interface Channel {
}
