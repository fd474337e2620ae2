package app.channel;

import registrar.ApiRegistrar;

/** A camera plugin API: reaches the shared registrar. */
public class PigeonApi {
    public final ApiRegistrar registrar;

    public PigeonApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
