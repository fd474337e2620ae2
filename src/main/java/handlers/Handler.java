package handlers;

/** A Runnable role. */
public interface Handler extends Runnable {
}
