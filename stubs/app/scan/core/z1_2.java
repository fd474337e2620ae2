// Stand-in for camera-pipe's camera opener holder (a).
package app.scan.core;

public class z1_2 {
    public Object a;
}
