package za;

/** kotlinx SharingStarted.Eagerly (a) and Lazily (b). */
public final class z_2 implements c0_2 {
    public static final z_2 a = new z_2();
    public static final z_2 b = new z_2();
}
