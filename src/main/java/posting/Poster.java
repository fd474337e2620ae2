package posting;

/** Something that runs posted work later, such as a main-thread poster. */
public interface Poster {
    boolean post(Runnable runnable);
}
