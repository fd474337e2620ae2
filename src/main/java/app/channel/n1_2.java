package app.channel;

/** An object Dart created with the API that answers for it (a). */
public final class n1_2 {
    public final c_2 a;

    public n1_2(c_2 api) {
        this.a = api;
    }
}
