// Stand-in for Google Play services' ClientSettings.
package common;

public final class ClientSettings {
}
