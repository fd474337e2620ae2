package app.scan.core;

import java.util.Map;

/** Capture result metadata: a maps CaptureResult keys to values. */
public class r_2 {
    public final Map a;

    public r_2(Map values) {
        this.a = values;
    }
}
