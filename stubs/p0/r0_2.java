// Stand-in for camera-pipe's capture parameters.
package p0;

public class r0_2 {
}
