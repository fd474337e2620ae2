package app.camera;

/** kotlinx StateFlow: its value. */
public class s_2 {
    public Object a;
}
