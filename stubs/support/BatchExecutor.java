// Stand-in for an unidentified library's batch executor.
package support;

public class BatchExecutor {
}
