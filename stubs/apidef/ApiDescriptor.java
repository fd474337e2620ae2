// Stand-in for Google Play services' Api: a named API, the builder of its client and its key.
package apidef;

import apikeys.ApiKey;

public final class ApiDescriptor {
    public final String name;
    public final ClientBuilder builder;
    public final ApiKey key;

    public ApiDescriptor(String name, ClientBuilder builder, ApiKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
