package callbacks;

/** Holds the context whose callback a dispatch reaches. */
public final class CallbackHolder {
    public Object context;
}
