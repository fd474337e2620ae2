// Stand-in for a camera-pipe capture request key.
package z;

public class a_2 {
}
