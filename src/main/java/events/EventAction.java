package events;

/** A Function0: the action a slot runs, returning its result. */
public interface EventAction {
    Object dispatchEvent();
}
