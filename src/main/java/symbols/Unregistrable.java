package symbols;

/** A clause registration that is undone by its index in the select and the select's key. */
public interface Unregistrable {
    void unregister(int index, Object key);
}
