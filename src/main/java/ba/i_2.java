package ba;

/** kotlin.coroutines.EmptyCoroutineContext. */
public final class i_2 {
    public static final i_2 a = new i_2();
}
