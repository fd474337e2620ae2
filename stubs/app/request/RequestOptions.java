// Stands in for the payment SDK's request context that device-info lookups are made for.
package app.request;

public class RequestOptions {
}
