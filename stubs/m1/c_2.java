// Stand-in for the reply Flutter's BasicMessageChannel hands its message handler.
package m1;

public interface c_2 extends n9.b {
}
