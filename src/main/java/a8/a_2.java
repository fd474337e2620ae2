package a8;

/** Takes the encoder of a class (app.registry.Registry). */
public interface a_2 {
    a_2 a(Class type, Object encoder);
}
