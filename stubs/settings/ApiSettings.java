// Stand-in for Google Play services' GoogleApi.Settings.
package settings;

public class ApiSettings {
}
