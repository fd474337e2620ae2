package app.codec;

import java.util.Iterator;
import java.util.Set;

public abstract class RangeMatcher {
    /**
     * When the range is fully specified (b()), only an exact set member matches; otherwise any
     * entry the range can resolve to counts. Every entry visited must itself pass b(), or the
     * check fails.
     */
    public static final boolean matchesAnyRange(j0.DynamicRange dynamicRange, Set set) {
        Object next;
        boolean matches;
        dynamicRange.getClass();
        set.getClass();
        if (dynamicRange.b()) {
            return set.contains(dynamicRange);
        }
        // Look for a fully specified entry that the partially specified range can resolve to.
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            j0.DynamicRange candidate = (j0.DynamicRange) next;
            Preconditions.check("Fully specified range is not actually fully specified.", candidate.b());
            int bitDepth = dynamicRange.b;
            // A zero bit depth on the range matches every entry's bit depth.
            if (bitDepth != 0 && bitDepth != candidate.b) {
                matches = false;
            } else {
                int encoding = dynamicRange.a;
                Preconditions.check("Fully specified range is not actually fully specified.", candidate.b());
                int candidateEncoding = candidate.a;
                if (encoding == 0) {
                    matches = true;
                } else {
                    // An encoding of 2 (HDR unspecified) matches any entry encoding except 1 (SDR).
                    matches = encoding == 2 && candidateEncoding != 1;
                    if (!matches && encoding == candidateEncoding) {
                        matches = true;
                    }
                }
            }
            if (matches) {
                break;
            }
        }
        if (next != null) {
            return true;
        }
        return false;
    }
}
