package app.digest;

/** Names the digest a request record is signed with. */
public final class DigestFactory {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }
}
