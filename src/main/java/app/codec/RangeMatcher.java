package app.codec;

import java.util.Iterator;
import java.util.Set;

public abstract class RangeMatcher {
    /**
     * When b() holds, only an exact set member matches; otherwise any entry the key can resolve to
     * counts. Every entry visited must itself pass b(), or the check fails.
     */
    public static final boolean matchesAnyRange(j0.d0_2 cameraKey, Set set) {
        Object next;
        boolean z;
        cameraKey.getClass();
        set.getClass();
        if (cameraKey.b()) {
            return set.contains(cameraKey);
        }
        // Look for a fully specified entry that the partially specified key can resolve to.
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            j0.d0_2 cameraKey2 = (j0.d0_2) next;
            Preconditions.check("Fully specified range is not actually fully specified.", cameraKey2.b());
            int i = cameraKey.b;
            // A zero b on the key matches every entry's b.
            if (i != 0 && i != cameraKey2.b) {
                z = false;
            } else {
                int i2 = cameraKey.a;
                Preconditions.check("Fully specified range is not actually fully specified.", cameraKey2.b());
                int i3 = cameraKey2.a;
                if (i2 == 0) {
                    z = true;
                } else {
                    // A key a of 2 matches any entry a except 1.
                    z = i2 == 2 && i3 != 1;
                    if (!z && i2 == i3) {
                        z = true;
                    }
                }
            }
            if (z) {
                break;
            }
        }
        if (next != null) {
            return true;
        }
        return false;
    }
}
