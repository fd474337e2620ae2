// Stand-in for CameraX's Config.Option: a named key of a use-case config.
package p0;

public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
