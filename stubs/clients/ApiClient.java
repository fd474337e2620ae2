// Stand-in for Google Play services' GoogleApi client.
package clients;

public class ApiClient {
}
