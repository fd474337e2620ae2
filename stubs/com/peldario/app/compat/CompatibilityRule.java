// Stands in for CameraX's quality compatibility rule: key -> camera id -> supported entries.
package com.peldario.app.compat;

import java.util.Map;

public final class CompatibilityRule {
    public final Map byKey;

    public CompatibilityRule(Map byKey) {
        this.byKey = byKey;
    }
}
