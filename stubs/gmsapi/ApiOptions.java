// Stand-in for Google Play services' Api.ApiOptions: the options a client is built with.
package gmsapi;

public class ApiOptions {
}
