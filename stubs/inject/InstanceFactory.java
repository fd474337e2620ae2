// Stand-in for Dagger's Factory: a Provider that makes the instance on get().
package inject;

public interface InstanceFactory extends Provider {
}
