// Stand-in for javax.inject.Provider as Dagger's generated code reads its dependencies.
package provide;

public interface InstanceSource {
    Object get();
}
