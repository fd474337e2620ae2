// Stands in for the payment SDK's value kind a cached device-info lookup is keyed by.
package app.mac;

public final class MacFactory {
    public final int kind;

    public MacFactory(int kind) {
        this.kind = kind;
    }
}
