// Stands in for CameraX's lazily built compatibility table: feature key -> rule.
package com.peldario.app.compat;

import app.util.SynchronizedLazy;

public final class CompatibilityKeys {
    public static final String DEFAULT_KEY = "default";
    public static final SynchronizedLazy TABLE = new SynchronizedLazy(() -> CompatibilityTable.RULES);
}
