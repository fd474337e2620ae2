/*
 * Bundles a fixed alias of 5, a set of codes and a QuirkSupplier into a key whose equality ignores
 * its fields. Every QuirkKey equals every other and all share one constant hash, so a hashed
 * collection keeps at most one.
 */
package quirks;

import java.util.Set;

public final class QuirkKey {
    public final Integer alias;
    public final Set codes;
    public final QuirkSupplier quirk;

    public QuirkKey(final Set codes, final QuirkSupplier quirk) {
        final Integer aliasId = 5;
        this.alias = aliasId;
        this.codes = codes;
        this.quirk = quirk;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof QuirkKey;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(398591036L);
    }

    @Override
    public final String toString() {
        final Integer alias = this.alias;
        if (alias == null) {
            return "398591036 without alias";
        }
        return "398591036 with alias " + alias;
    }
}
