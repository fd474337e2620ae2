package registrar;

import app.channel.r_2;

/**
 * The camera plugin's proxy-API registrar: it owns the instance manager that maps Dart ids to
 * objects (c), shared by every API.
 */
public class ApiRegistrar {
    public final r_2 c;

    public ApiRegistrar(r_2 instanceManager) {
        this.c = instanceManager;
    }
}
