// Stand-in for a camera-pipe camera event payload.
package app.scan.core;

public class f0_2 {
}
