// Stands in for CameraX's table of quality compatibility rules.
package com.peldario.app.compat;

import java.util.LinkedHashMap;

public final class CompatibilityTable {
    public static final LinkedHashMap RULES = new LinkedHashMap();
}
