package app.scan.core;

import java.util.Map;

/** Capture result metadata: values maps CaptureResult keys to values. */
public class CaptureResultMetadata {
    public final Map values;

    public CaptureResultMetadata(Map values) {
        this.values = values;
    }
}
