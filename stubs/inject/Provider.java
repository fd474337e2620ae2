// Stand-in for javax.inject.Provider as Dagger's generated code uses it.
package inject;

public interface Provider {
    Object get();
}
