// Stands in for camera-pipe's use-case CoroutineScope.
package u;

public final class c0_2 {
}
