// Stand-in for Google Play services' GoogleApi.Settings.
package gmsapi;

public class ApiSettings {
}
