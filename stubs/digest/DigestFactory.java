// Stands in for a datatransport clock.
package digest;

public class DigestFactory {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }
}
