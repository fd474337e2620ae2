package app.channel;

import registrar.ApiRegistrar;

/** A camera plugin API: reaches the shared registrar through a. */
public class c_2 {
    public final ApiRegistrar a;

    public c_2(ApiRegistrar registrar) {
        this.a = registrar;
    }
}
