package za;

/** kotlinx SharingCommand's companion (loaded before commands are made). */
public final class n_2 {
    public static final n_2 a = new n_2();
}
