package ba;

/** kotlin.coroutines.Continuation under its obfuscated name: resumed with the result. */
public interface d_2 {
    void resumeWith(Object result);
}
