/*
 * Holds the fixed description of a function reference (arity, owning class, name, signature and
 * flags), all final and set once by the constructor that subclasses call.
 */
package runtime;

/** A callable reference to a named function. */
public abstract class FunctionReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
