// Stands in for a datatransport clock.
package keyagreement;

public class KeyAgreementFactory {
    public final int kind;

    public KeyAgreementFactory(int kind) {
        this.kind = kind;
    }
}
