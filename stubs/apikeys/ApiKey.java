// Stand-in for Google Play services' Api.ClientKey.
package apikeys;

public final class ApiKey {
    public final int kind;

    public ApiKey(int kind) {
        this.kind = kind;
    }
}
