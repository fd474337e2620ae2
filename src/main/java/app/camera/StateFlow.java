package app.camera;

/** kotlinx StateFlow: its value. */
public class StateFlow {
    public Object value;
}
