// Stands in for javax.inject.Provider as camera-pipe's Dagger components name it.
package di;

public interface InstanceSource extends inject.Provider {
}
