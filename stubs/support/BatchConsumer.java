// Stand-in for an unidentified library's batch consumer.
package support;

public interface BatchConsumer {
}
