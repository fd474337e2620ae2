// Stand-in for Google Play services' connection callbacks.
package connection;

public interface ConnectionListener {
    void onConnected();
}
