package app.channel;

import registrar.ApiRegistrar;

/** A camera plugin API: reaches the shared registrar through a. */
public class PigeonApi {
    public final ApiRegistrar a;

    public PigeonApi(ApiRegistrar registrar) {
        this.a = registrar;
    }
}
