package app.channel;

import registrar.ApiRegistrar;

/** The camera plugin's ResolutionFilter API: reaches the shared registrar through a. */
public class f_2 {
    public final ApiRegistrar a;

    public f_2(ApiRegistrar registrar) {
        this.a = registrar;
    }
}
